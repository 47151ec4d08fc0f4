package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Views the analysis report within the IDE
 */

public class ViewAnalysisReportWithinIDE extends DefaultHandler{}
