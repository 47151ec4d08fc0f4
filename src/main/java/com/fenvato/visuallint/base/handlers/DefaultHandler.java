package com.fenvato.visuallint.base.handlers;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/*
 * Base class for handlers supporting the interfaces
 * IWorkbenchWindowActionDelegate and IEditorActionDelegate.
 * init, selectionChanged and run are implemented in native code.
 */

public class DefaultHandler implements IWorkbenchWindowActionDelegate, IEditorActionDelegate{

	@Override
	public void dispose() {}

	/**
	 * Calls fail with UnsatisfiedLinkError until the native library is loaded. Subclasses share
	 * this one native entry point, so native code must tell handlers apart by the receiver's
	 * class.
	 */
	@Override
	public native void run(IAction action);

	@Override
	public native void selectionChanged(IAction action, ISelection selection);

	@Override
	public native void init(IWorkbenchWindow window);

	@Override
	public void setActiveEditor(IAction action, IEditorPart targetEditor){}

}
