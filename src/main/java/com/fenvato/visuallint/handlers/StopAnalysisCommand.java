package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Stops the analysis
 */

public class StopAnalysisCommand extends DefaultHandler{}
