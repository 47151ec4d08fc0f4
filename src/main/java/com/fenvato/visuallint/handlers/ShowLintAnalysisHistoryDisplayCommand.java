package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Presents the ShowLintAnalysisHistory view
 */

public class ShowLintAnalysisHistoryDisplayCommand extends DefaultHandler{}
