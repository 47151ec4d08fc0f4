package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Presents the ShowAnalysisStatistics view
 */

public class ShowAnalysisStatisticsDisplayCommand extends DefaultHandler{}
