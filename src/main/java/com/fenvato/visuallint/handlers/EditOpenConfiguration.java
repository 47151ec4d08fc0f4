package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Edits the open configuration
 */

public class EditOpenConfiguration extends DefaultHandler{}
