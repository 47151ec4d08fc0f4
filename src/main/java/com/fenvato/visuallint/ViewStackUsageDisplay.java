/*
 * Identifier provider for a view whose native tool window ViewPartDisplay installs.
 */
package com.fenvato.visuallint;

public final class ViewStackUsageDisplay extends ViewPartDisplay 
{
	protected java.lang.String getID ()
	{
		return "com.fenvato.visuallint.viewstackusagedisplay"; //$NON-NLS-1$
	}
}
