package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Opens Options dialog for Visual Lint specific options
 */

public class EditVisualLintOptions extends DefaultHandler{}
