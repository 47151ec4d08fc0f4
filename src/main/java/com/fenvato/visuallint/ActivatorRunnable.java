/*
 * Queued by Activator.start with Display.asyncExec, so it runs on the UI thread and passes the
 * active shell's handle to native startApplication.
 */
package com.fenvato.visuallint;

import org.eclipse.swt.widgets.Display;

public class ActivatorRunnable implements Runnable 
{
	Activator plugin;

	public ActivatorRunnable (Activator plugin)
	{
		super ();
		this.plugin = plugin;
	}

	public void run ()
	{
		try
		{
			long handle = Display.getDefault().getActiveShell().handle;
			Activator.startApplication (handle);
		}
		catch (Exception e)
		{
			Activator.startApplicationMessage (e.getMessage ());
			Activator.startApplication (-1);
		}
	}
}
