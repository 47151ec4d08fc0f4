/*
 * Provides the view identifier used when ViewPartDisplay creates its native window.
 */
package com.fenvato.visuallint;

public class ViewLintAnalysisStatusDisplay extends ViewPartDisplay 
{
	protected java.lang.String getID ()
	{
		return "com.fenvato.visuallint.viewlintanalysisstatusdisplay"; //$NON-NLS-1$
	}
}
