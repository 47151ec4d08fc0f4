/*
 * Command identifier strings, each prefixed with the plug-in's PLUGIN_ID value.
 */
package com.fenvato.visuallint;

public interface ICommandIds 
{
	public static final String CMD_OPEN = "com.fenvato.visuallint.open"; //$NON-NLS-1$
	public static final String CMD_OPEN_MESSAGE = "com.fenvato.visuallint.openMessage"; //$NON-NLS-1$
}
