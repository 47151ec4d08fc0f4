package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Presents the ShowStackUsage view
 */

public class ShowStackUsageDisplayCommand extends DefaultHandler{}
