package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Presents the ShowLintAnalysisResults view
*/

public class ShowLintAnalysisResultsDisplayCommand extends DefaultHandler{}
