package com.fenvato.visuallint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvato.visuallint.utils.RegQuery;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

/**
 * The engine lookup: RegQuery runs reg from PATH, which the build points at stubs/, with the registry
 * file in VL_REGISTRY.
 */
public class EngineLoadTest
{
	@Before
	public void emptyRegistry ()
	{
		new File (System.getenv ("VL_REGISTRY")).delete ();
	}

	@Test
	public void missingValueOrLibraryLeavesEngineUnloaded () throws Exception
	{
		assertNull (RegQuery.getVisualLintDLLInstallPath ());
		Activator.loadVisualLintEclipseDll ();
		assertFalse (Activator.isExternalDLLLoaded ());

		// A recorded path with no library behind it: the failed load is caught, not thrown.
		record (new File ("target/missing/libvisuallint.so").getAbsolutePath ());
		Activator.loadVisualLintEclipseDll ();
		assertFalse (Activator.isExternalDLLLoaded ());
	}

	private static void record (String engine) throws Exception
	{
		new ProcessBuilder ("reg", "add", "HKEY_LOCAL_MACHINE\\SOFTWARE\\Fenvato\\VisualLint", "/v", "EclipseDll", "/d", engine, "/f").start ().waitFor ();
	}

	@Test
	public void recordedValueLoadsRedistLibraryThenMainLibrary () throws Exception
	{
		String engine = new File ("target/engine/libvisuallint.so").getAbsolutePath ();
		record (engine);
		assertEquals (engine, RegQuery.getVisualLintDLLInstallPath ());
		// The main library has no rpath: it loads only once redist.ini's library is loaded.
		Activator.loadVisualLintEclipseDll ();
		assertTrue (Activator.isExternalDLLLoaded ());
	}
}
