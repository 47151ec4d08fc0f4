/*
 * Implements IPageListener with empty callbacks, so page activation, opening and closing trigger
 * no work; it holds no state and needs no setup or teardown.
 */
package com.fenvato.visuallint;

import org.eclipse.ui.IPageListener;
import org.eclipse.ui.IWorkbenchPage;

public class PageListener implements IPageListener 
{
	/* (non-Javadoc)
	* @see org.eclipse.ui.IPageListener#pageActivated(org.eclipse.ui.IWorkbenchPage)
	*/
	public void pageActivated (IWorkbenchPage page) 
	{
	}

	/* (non-Javadoc)
	* @see org.eclipse.ui.IPageListener#pageClosed(org.eclipse.ui.IWorkbenchPage)
	*/
	public void pageClosed (IWorkbenchPage page) 
	{
	}

	/* (non-Javadoc)
	* @see org.eclipse.ui.IPageListener#pageOpened(org.eclipse.ui.IWorkbenchPage)
	*/
	public void pageOpened (IWorkbenchPage page) 
	{
	}
}
