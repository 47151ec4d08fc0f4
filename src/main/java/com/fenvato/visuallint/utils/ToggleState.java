package com.fenvato.visuallint.utils;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.RegistryToggleState;

public class ToggleState {
	/**
	 * Sets the toggle state of the command stateCmd to the boolean that state spells and refreshes
	 * the command's menu items. A command without a toggle state throws, so callers must catch or
	 * declare the checked Exception this signature names.
	 */
	public static void UpdateState(String stateCmd, String state) throws Exception
	{
		ICommandService commandService = PlatformUI.getWorkbench().getService(ICommandService.class);
		commandService.getCommand(stateCmd).getState(RegistryToggleState.STATE_ID).setValue(Boolean.valueOf(state));
		commandService.refreshElements(stateCmd, null);
	}

}
