package com.fenvato.visuallint;

import org.eclipse.ui.IStartup;

public class Startup implements IStartup 
{
	/**
	 * Called to indicate that the startup has been completed.
	 */
	private void startupCompleted () {}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IStartup#earlyStartup()
	 */
	public void earlyStartup () 
	{
		// Runs the empty completion hook only when the library loaded.
		if (Activator.getExternalDLLLoaded ())
		{
			startupCompleted ();
		}
	}
}
