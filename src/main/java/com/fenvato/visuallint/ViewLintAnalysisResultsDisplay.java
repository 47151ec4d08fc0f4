/*
 * Returns the identifier string that ViewPartDisplay sends to the native tool window.
 */
package com.fenvato.visuallint;

public final class ViewLintAnalysisResultsDisplay extends ViewPartDisplay 
{
	protected java.lang.String getID ()
	{
		return "com.fenvato.visuallint.viewlintanalysisresultsdisplay"; //$NON-NLS-1$
	}
}
