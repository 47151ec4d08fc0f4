/*
 * Base view that hands the native handle of its SWT parent composite, the subclass identifier from
 * getID and the active shell's handle to the native installToolWindow. Only createPartControl
 * starts this; setFocus does nothing.
 */
package com.fenvato.visuallint;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public abstract class ViewPartDisplay extends ViewPart 
{
	protected abstract java.lang.String getID ();

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl (Composite parent) 
	{
		createToolWindow (parent.handle);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus ()
	{
	}

	private void createToolWindow (long parentHandle)
	{
		// Stays 0 if there is no active shell or reading its handle throws, and the native install
		// still goes ahead with 0.
		long shellHandle = 0;

		try
		{
			shellHandle = PlatformUI.getWorkbench ().getDisplay ().getActiveShell ().handle;
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}

		try
		{
			if (Activator.isExternalDLLLoaded ())
			{
				try
				{
					installToolWindow (parentHandle, getID (), shellHandle);
				}
				catch (java.lang.UnsatisfiedLinkError e)
				{
					e.printStackTrace ();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
	}

	public native void installToolWindow (long parentHandle, java.lang.String id, long shellHandle);
}
