package com.fenvato.visuallint.utils;

public class BrowserSupport {

	/**
	 * Static, so no instance is needed; the result is false for any URL.
	 */
	public static boolean OpenInternalBrowser(String URLReport) {
		
		boolean result = false;
		
		return result;
	}
}
