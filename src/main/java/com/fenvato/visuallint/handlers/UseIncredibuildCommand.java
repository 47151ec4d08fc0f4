package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Switches/Toggles the use of Incredibuild during analysis
 */

public class UseIncredibuildCommand extends DefaultHandler{}
