package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Opens the options lint file for editing
 */

public class EditOptionsLintFile extends DefaultHandler{}
