package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Presents the ShowLintAnalysisStatus view
*/

public class ShowLintAnalysisStatusDisplayCommand extends DefaultHandler{}
