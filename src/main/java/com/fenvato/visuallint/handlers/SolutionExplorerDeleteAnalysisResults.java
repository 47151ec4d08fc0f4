package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Deletes previous analysis results from the Solution Explorer
 */

public class SolutionExplorerDeleteAnalysisResults extends DefaultHandler{}
