package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Pauses the analysis
 */

public class PauseAnalysisCommand extends DefaultHandler{}
