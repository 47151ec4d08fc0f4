/*
 * Forwards the workbench's part events (activated, brought to top, closed, deactivated, opened) to
 * matching native methods. Each Java callback first checks Activator.getExternalDLLLoaded, so no
 * native call is made unless loadVisualLintEclipseDll finished every load, and an
 * UnsatisfiedLinkError from a missing native entry point is printed instead of being thrown into
 * the workbench's listener dispatch. Activator.initialiseWindowListener registers one instance on
 * the first workbench window when one exists, and WindowListener adds its own on window
 * activation.
 */
package com.fenvato.visuallint;

import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;

@SuppressWarnings ("deprecation")
public final class PartListener implements IPartListener 
{
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IPartListener#partActivated(org.eclipse.ui.IWorkbenchPart)
	 */
	public void partActivated (IWorkbenchPart part) 
	{
		// Skipping the call while the flag is false keeps events raised after a failed load from
		// reaching unbound native methods.
		if (Activator.getExternalDLLLoaded ())
		{
			try
			{
				internalPartActivated (part);
			}
			catch (java.lang.UnsatisfiedLinkError e)
			{
				e.printStackTrace ();
			}
		}
	}

	public native void internalPartActivated (IWorkbenchPart part);

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IPartListener#partBroughtToTop(org.eclipse.ui.IWorkbenchPart)
	 */
	public void partBroughtToTop (IWorkbenchPart part) 
	{
		if (Activator.getExternalDLLLoaded ())
		{
			try
			{
				internalPartBroughtToTop (part);
			}
			catch (java.lang.UnsatisfiedLinkError e)
			{
				e.printStackTrace ();
			}
		}
	}

	public native void internalPartBroughtToTop (IWorkbenchPart part);

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IPartListener#partClosed(org.eclipse.ui.IWorkbenchPart)
	 */
	public void partClosed (IWorkbenchPart part) 
	{
		if (Activator.getExternalDLLLoaded ())
		{
			try
			{
				internalPartClosed (part);
			}
			catch (java.lang.UnsatisfiedLinkError e)
			{
				e.printStackTrace ();
			}
		}
	}

	public native void internalPartClosed (IWorkbenchPart part);

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IPartListener#partDeactivated(org.eclipse.ui.IWorkbenchPart)
	 */
	public void partDeactivated (IWorkbenchPart part) 
	{
		if (Activator.getExternalDLLLoaded ())
		{
			try
			{
				internalPartDeactivated (part);
			}
			catch (java.lang.UnsatisfiedLinkError e)
			{
				e.printStackTrace ();
			}
		}
	}

	public native void internalPartDeactivated (IWorkbenchPart part);

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IPartListener#partOpened(org.eclipse.ui.IWorkbenchPart)
	 */
	public void partOpened (IWorkbenchPart part) 
	{
		if (Activator.getExternalDLLLoaded ())
		{
			try
			{
				internalPartOpened (part);
			}
			catch (java.lang.UnsatisfiedLinkError e)
			{
				e.printStackTrace ();
			}
		}
	}

	public native void internalPartOpened (IWorkbenchPart part);
}
