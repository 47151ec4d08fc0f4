/*
 * Passes workspace resource change events to native internalResourceChanged once the native
 * library has loaded; Activator.start registers it for post-change, pre-close, pre-delete,
 * pre-build and post-build events.
 */
package com.fenvato.visuallint;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;

public class ResourceChangeListener implements IResourceChangeListener 
{
	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.IResourceChangeListener#resourceChanged(org.eclipse.core.resources.IResourceChangeEvent)
	 */
	public void resourceChanged (IResourceChangeEvent event)
	{
		if (Activator.getExternalDLLLoaded ())
		{
			try
			{
				internalResourceChanged (event);
			}
			catch (java.lang.UnsatisfiedLinkError e)
			{
				e.printStackTrace ();
			}
		}
	}

	public native void internalResourceChanged (IResourceChangeEvent event);
}
