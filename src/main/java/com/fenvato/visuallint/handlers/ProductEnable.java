package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Enables the product
 */

public class ProductEnable extends DefaultHandler{}
