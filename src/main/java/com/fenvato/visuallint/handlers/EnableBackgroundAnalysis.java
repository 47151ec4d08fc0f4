package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Enables/Disables the background analysis
 */

public class EnableBackgroundAnalysis extends DefaultHandler{}
