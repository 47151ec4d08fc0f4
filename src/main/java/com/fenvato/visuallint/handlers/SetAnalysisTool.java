package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Set analysis tool based on the type selected
 */

public class SetAnalysisTool extends DefaultHandler{}
