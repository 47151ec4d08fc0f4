package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * This brings up the Help
 */

public class Help extends DefaultHandler{}
