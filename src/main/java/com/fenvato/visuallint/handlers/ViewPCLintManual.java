package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Views the PC-Lint manual
 */

public class ViewPCLintManual extends DefaultHandler{}
