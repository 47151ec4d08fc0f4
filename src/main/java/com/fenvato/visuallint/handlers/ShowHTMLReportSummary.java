package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Opens the html report summary
 */

public class ShowHTMLReportSummary extends DefaultHandler{}
