package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * This provides a configuration wizard to allow users to
 * edit the LNT file configuration.
 */

public class ConfigWizard extends DefaultHandler{}
