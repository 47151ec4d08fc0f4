/*
 * Starts the workbench once in a separate process before any test runs and keeps its merged
 * output. Each test then searches that text with regular expressions for lines printed by the
 * engine and by the driver bundle. The output is also written to target/workbench.log so a failing
 * match can be checked by hand.
 */
package com.fenvato.visuallint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the workbench once with run.sh, as the README's start does, beside the test-only driver
 * bundle (driver/WorkbenchDriver), and checks what the engine stand-in and the driver printed.
 */
public class WorkbenchIT
{
	private static String output;
	private static int exitCode;

	@BeforeClass
	public static void runWorkbench () throws Exception
	{
		// timeout stops the run after 300 seconds, so a hung workbench ends with a nonzero exit
		// instead of blocking the build; standard error is merged so one string holds all lines.
		ProcessBuilder builder = new ProcessBuilder ("timeout", "300", "bash", "run.sh", "target/test-classes").redirectErrorStream (true);
		builder.environment ().put ("VL_NOBUILD", "1");
		// Points the run at its own registry file under target.
		builder.environment ().put ("VL_REGISTRY", new File ("target/it-registry").getAbsolutePath ());
		Process eclipse = builder.start ();
		// Reading to the end before waitFor drains the pipe, so the child never blocks on a full
		// output buffer.
		output = new String (eclipse.getInputStream ().readAllBytes ());
		exitCode = eclipse.waitFor ();
		Files.writeString (Path.of ("target/workbench.log"), output);
	}

	private static void saw (String regex)
	{
		// find rather than matches, so the pattern may sit anywhere in the output.
		assertTrue ("target/workbench.log lacks " + regex, Pattern.compile (regex).matcher (output).find ());
	}

	@Test
	public void startLoadsEngineCreatesConsolesAndStartsWithShellHandle ()
	{
		saw ("\\[driver\\] consoles \\[.*Visual Lint Analysis Results, Visual Lint Status");
		// [1-9] requires a first digit other than zero, so a shell handle of 0 fails the check.
		saw ("\\[engine\\] startApplication shell=[1-9]");
	}

	@Test
	public void menuActionReachesEngineAndResultsConsole ()
	{
		saw ("\\[engine\\] run com.fenvato.visuallint.handlers.StartAnalysisCommand com.fenvato.visuallint.StartAnalysisCommand");
		saw ("\\[driver\\] results console run com.fenvato.visuallint.handlers.StartAnalysisCommand ");
	}

	@Test
	public void viewInstallsItsToolWindow ()
	{
		saw ("\\[engine\\] installToolWindow com.fenvato.visuallint.viewlintanalysisstatusdisplay parent=[1-9]\\d* shell=[1-9]");
	}

	@Test
	public void partEventsReachEngine ()
	{
		saw ("\\[engine\\] internalPartOpened Lint Analysis Status");
		saw ("\\[engine\\] internalPartActivated Lint Analysis Status");
		saw ("\\[engine\\] internalPartClosed Lint Analysis Status");
	}

	@Test
	public void workspaceChangesReachEngine ()
	{
		// Type numbers are IResourceChangeEvent constants: 1 POST_CHANGE, 2 PRE_CLOSE, 4
		// PRE_DELETE, 8 PRE_BUILD, 16 POST_BUILD, matching the driver's create, close, delete and
		// build steps.
		saw ("\\[engine\\] internalResourceChanged type=1 / /vltest /vltest/a.c");
		saw ("\\[engine\\] internalResourceChanged type=2 /vltest");
		saw ("\\[engine\\] internalResourceChanged type=4 /vltest");
		saw ("\\[engine\\] internalResourceChanged type=8 / /vltest");
		saw ("\\[engine\\] internalResourceChanged type=16 / /vltest");
	}

	@Test
	public void reportOpensInBrowserAndToggleSetsCommandState ()
	{
		saw ("\\[engine\\] OpenInternalBrowser file:\\S+visuallint-report.html true");
		saw ("\\[driver\\] editors 1");
		saw ("\\[engine\\] UpdateState com.fenvato.visuallint.EnableBackgroundAnalysis true done");
		saw ("\\[driver\\] toggle menu true state true");
	}

	@Test
	public void browserAndToggleRejectWhatTheyCannotUse ()
	{
		// An unusable URL makes OpenInternalBrowser return false, and a command without toggle
		// state makes UpdateState throw.
		saw ("\\[driver\\] malformed URL false");
		saw ("\\[driver\\] no toggle state NullPointerException");
	}

	@Test
	public void exitStopsEngine ()
	{
		saw ("\\[engine\\] stopApplication");
		// Exit code 0 also shows that timeout did not kill the run, since timeout exits with its
		// own nonzero code.
		assertEquals (0, exitCode);
	}
}
