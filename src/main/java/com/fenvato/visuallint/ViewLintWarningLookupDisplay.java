/*
 * Returns this view's identifier; ViewPartDisplay.createPartControl hands it with the parent
 * handle to installToolWindow.
 */
package com.fenvato.visuallint;

public class ViewLintWarningLookupDisplay extends ViewPartDisplay 
{

	/* (non-Javadoc)
	 * @see com.fenvato.visuallint.ViewPartDisplay#getID()
	 */
	protected java.lang.String getID ()
	{
		return "com.fenvato.visuallint.viewlintwarninglookupdisplay"; //$NON-NLS-1$
	}

}
