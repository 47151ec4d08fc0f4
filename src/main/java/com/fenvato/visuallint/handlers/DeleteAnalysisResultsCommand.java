package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Deletes previous analysis results
 */

public class DeleteAnalysisResultsCommand extends DefaultHandler{}
