package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Views the analysis report in an external browser
 */

public class ViewAnalysisReportInExternalBrowser extends DefaultHandler{}
