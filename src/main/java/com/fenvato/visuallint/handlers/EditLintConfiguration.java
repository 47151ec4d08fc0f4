package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Edits the Lint configuration 
 */

public class EditLintConfiguration extends DefaultHandler{}
