package com.fenvato.visuallint.utils;

public class ToggleState {
	/**
	 * Callers must catch or declare the checked Exception this signature names.
	 */
	public static void UpdateState(String stateCmd, String state) throws Exception
	{
	}

}
