package com.fenvato.visuallint.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class RegQuery {

	private static final String VISUAL_LINT_KEY = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Fenvato\\VisualLint"; //$NON-NLS-1$
	private static final String ECLIPSE_DLL_VALUE = "EclipseDll"; //$NON-NLS-1$
	private static final String REG_SZ = "REG_SZ"; //$NON-NLS-1$

	/**
	 * Reads the full path of the engine's main library from the registry by running
	 * reg query "key" /v value and taking the REG_SZ data from its output. Returns null when the
	 * key or value is missing or reg cannot run; reg's own error goes to standard error.
	 */
	public static String getVisualLintDLLInstallPath() {
		
		String result = null;
		
		try {
			Process reg = new ProcessBuilder("reg", "query", VISUAL_LINT_KEY, "/v", ECLIPSE_DLL_VALUE) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					.redirectError(ProcessBuilder.Redirect.INHERIT).start();
			BufferedReader br = new BufferedReader(new InputStreamReader(reg.getInputStream()));
			String line;
			while ((line = br.readLine()) != null) {
				int index = line.indexOf(REG_SZ);
				if (index >= 0) {
					result = line.substring(index + REG_SZ.length()).trim();
				}
			}
			reg.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
