package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Sends feedback
 */

public class SendFeedback extends DefaultHandler{}
