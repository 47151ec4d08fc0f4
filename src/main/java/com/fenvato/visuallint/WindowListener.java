package com.fenvato.visuallint;

import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchWindow;

public class WindowListener implements IWindowListener 
{
	/**
	 * Created and added on an activation when none is held. Cleared on deactivation, so the next
	 * activation adds one again.
	 */
	private PartListener partListener = null;

	public WindowListener () 
	{
		super ();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWindowListener#windowActivated(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void windowActivated (IWorkbenchWindow window) 
	{
		if (null == partListener)
		{
			partListener = new PartListener ();
			if (null != partListener)
			{
				window.getPartService ().addPartListener (partListener);
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWindowListener#windowClosed(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void windowClosed (IWorkbenchWindow window) 
	{
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWindowListener#windowDeactivated(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void windowDeactivated (IWorkbenchWindow window) 
	{
		// Removes the listener from the window being deactivated and clears the reference.
		if (null != partListener)
		{
			window.getPartService ().removePartListener (partListener);
			partListener = null;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWindowListener#windowOpened(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void windowOpened (IWorkbenchWindow window) 
	{
	}
}
