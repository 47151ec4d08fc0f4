package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Starts the analysis
 */

public class StartAnalysisCommand extends DefaultHandler{}
