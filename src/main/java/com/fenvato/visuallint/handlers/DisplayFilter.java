package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Filters the displayed analysis results
 */

public class DisplayFilter extends DefaultHandler{}
