/*
 * Supplies the identifier that ViewPartDisplay passes to native installToolWindow for this view.
 */
package com.fenvato.visuallint;

public final class ViewAnalysisStatisticsDisplay extends ViewPartDisplay 
{
	protected java.lang.String getID ()
	{
		return "com.fenvato.visuallint.viewanalysisstatisticsdisplay"; //$NON-NLS-1$
	}
}
