package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Opens the getting started guide
 */

public class ShowGettingStartedGuide extends DefaultHandler{}
