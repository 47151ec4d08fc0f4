package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Shows the lint warning lookup display
 */

public final class ShowLintWarningLookupDisplay extends DefaultHandler{}
