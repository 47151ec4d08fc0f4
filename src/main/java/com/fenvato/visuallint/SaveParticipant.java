package com.fenvato.visuallint;

import org.eclipse.core.resources.ISaveContext;
import org.eclipse.core.resources.ISaveParticipant;

/**
 * Save participant with empty callbacks: the plug-in keeps no state of its own to save.
 */
public class SaveParticipant implements ISaveParticipant 
{
	/* (non-Javadoc)
	* @see org.eclipse.core.resources.ISaveParticipant#doneSaving(org.eclipse.core.resources.ISaveContext)
	*/
	public void doneSaving (ISaveContext context) 
	{
	}

	/* (non-Javadoc)
	* @see org.eclipse.core.resources.ISaveParticipant#prepareToSave(org.eclipse.core.resources.ISaveContext)
	*/
	public void prepareToSave (ISaveContext context) 
	{
	}

	/* (non-Javadoc)
	* @see org.eclipse.core.resources.ISaveParticipant#rollback(org.eclipse.core.resources.ISaveContext)
	*/
	public void rollback (ISaveContext context) 
	{
	}

	/* (non-Javadoc)
	* @see org.eclipse.core.resources.ISaveParticipant#saving(org.eclipse.core.resources.ISaveContext)
	*/
	public void saving (ISaveContext context) 
	{
	}
}
