package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * All lint analysis will run manually and not in the background
 */

public class ManualAnalysisCommand extends DefaultHandler{}
