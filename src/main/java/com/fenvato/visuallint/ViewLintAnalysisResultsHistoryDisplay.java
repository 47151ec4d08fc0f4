/*
 * Non-final view subclass returning the identifier ViewPartDisplay passes to installToolWindow.
 */
package com.fenvato.visuallint;

public class ViewLintAnalysisResultsHistoryDisplay extends ViewPartDisplay 
{
	protected java.lang.String getID ()
	{
		return "com.fenvato.visuallint.viewlintanalysisresultshistorydisplay"; //$NON-NLS-1$
	}
}
