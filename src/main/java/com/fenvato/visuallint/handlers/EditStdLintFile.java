package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Opens the std.lnt file for editing
 */

public class EditStdLintFile extends DefaultHandler{}
