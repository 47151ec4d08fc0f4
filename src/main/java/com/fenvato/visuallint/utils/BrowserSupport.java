package com.fenvato.visuallint.utils;

import java.net.URL;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;

public class BrowserSupport {

	/**
	 * Static, so no instance is needed. Opens the URL in the workbench's internal web browser, as an
	 * editor. The result is true when it opened, false when the URL is malformed or no browser could
	 * be created.
	 */
	public static boolean OpenInternalBrowser(String URLReport) {
		
		boolean result = false;
		
		try {
			URL url = new URL(URLReport);
			PlatformUI.getWorkbench().getBrowserSupport().createBrowser(IWorkbenchBrowserSupport.AS_EDITOR, null, null, null).openURL(url);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
