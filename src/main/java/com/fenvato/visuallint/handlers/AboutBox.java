package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * This opens up the About dialog of Visual Lint
 */

public class AboutBox extends DefaultHandler{}
