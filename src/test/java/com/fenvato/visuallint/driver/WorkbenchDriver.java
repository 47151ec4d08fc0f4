/*
 * After the workbench starts, one background thread waits for the results console, then performs
 * menu, view, browser and toggle actions on the UI thread through syncExec. Next it creates,
 * changes, builds, closes and deletes a workspace project from the background thread, and reads
 * back the results console. It prints each observation as a line for WorkbenchIT, then closes the
 * workbench even when driving failed.
 */
package com.fenvato.visuallint.driver;

import com.fenvato.visuallint.utils.BrowserSupport;
import com.fenvato.visuallint.utils.ToggleState;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.handlers.RegistryToggleState;

/**
 * Test-only bundle (WorkbenchIT): once the workbench is up, drives the plug-in's actions, views,
 * consoles and listeners through the workbench's own API, prints what it sees as "[driver] ..."
 * lines, then closes the workbench.
 */
public class WorkbenchDriver implements IStartup {

	private static final String RESULTS = "Visual Lint Analysis Results";

	public void earlyStartup() {
		new Thread(() -> {
			try {
				drive();
			} catch (Throwable e) {
				say("failed " + e);
				e.printStackTrace();
			}
			// Closing must happen on the UI thread, so it is queued with asyncExec.
			Display.getDefault().asyncExec(() -> PlatformUI.getWorkbench().close());
		}).start();
	}

	private static void say(String line) {
		System.out.println("[driver] " + line);
	}

	private static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
	}

	private static MenuItem item(Menu menu, String label) {
		// Sending SWT.Show first lets menus that fill their items when shown populate them.
		// Mnemonic ampersands are stripped, and a prefix match tolerates trailing text; a missing
		// label throws NoSuchElementException.
		menu.notifyListeners(SWT.Show, new Event());
		return Arrays.stream(menu.getItems()).filter(item -> item.getText().replace("&", "").startsWith(label)).findFirst().orElseThrow();
	}

	/** Chooses a Visual Lint menu item as a user's click does; returns its check mark. */
	private static boolean choose(String label) {
		MenuItem item = item(item(page().getWorkbenchWindow().getShell().getMenuBar(), "Visual Lint").getMenu(), label);
		// The check mark is flipped before the Selection event, as a real click on a check item
		// does.
		item.setSelection(!item.getSelection());
		item.notifyListeners(SWT.Selection, new Event());
		return item.getSelection();
	}

	private static MessageConsole console(String name) {
		return (MessageConsole) Arrays.stream(ConsolePlugin.getDefault().getConsoleManager().getConsoles()).filter(console -> console.getName().equals(name)).findFirst().orElse(null);
	}

	private static void drive() throws Exception {
		// Polls up to 300 × 100 ms = 30 seconds for the results console, then carries on even if
		// it never appeared.
		for (int wait = 0; wait < 300 && console(RESULTS) == null; wait++) {
			Thread.sleep(100);
		}
		say("consoles " + Arrays.stream(ConsolePlugin.getDefault().getConsoleManager().getConsoles()).map(IConsole::getName).toList());

		Display.getDefault().syncExec(() -> {
			choose("Start Analysis");
			String command = "com.fenvato.visuallint.EnableBackgroundAnalysis";
			boolean checked = choose("Background Analysis");
			// Reads the command's toggle state so the test can compare it with the menu's check
			// mark.
			Object state = PlatformUI.getWorkbench().getService(ICommandService.class).getCommand(command).getState(RegistryToggleState.STATE_ID).getValue();
			say("toggle menu " + checked + " state " + state);
			choose("View Analysis Report within the IDE");
			say("editors " + page().getEditorReferences().length);
			// "no URL" cannot be parsed as a URL.
			say("malformed URL " + BrowserSupport.OpenInternalBrowser("no URL"));
			try {
				// The save command has no toggle state, so an exception is expected and its class
				// name is printed.
				ToggleState.UpdateState("org.eclipse.ui.file.save", "true");
				say("no toggle state accepted");
			} catch (Exception e) {
				say("no toggle state " + e.getClass().getSimpleName());
			}
			try {
				// Showing then hiding the view produces the opened, activated and closed part
				// events.
				page().hideView(page().showView("com.fenvato.visuallint.viewlintanalysisstatusdisplay"));
			} catch (Exception e) {
				say("view failed " + e);
			}
		});

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProject project = workspace.getRoot().getProject("vltest");
		// Each step changes the workspace, producing the resource change events the test matches.
		project.create(null);
		project.open(null);
		IFile file = project.getFile("a.c");
		file.create(new ByteArrayInputStream("int a;".getBytes()), true, null);
		file.setContents(new ByteArrayInputStream("int b;".getBytes()), true, false, null);
		workspace.build(IncrementalProjectBuilder.FULL_BUILD, null);
		project.close(null);
		project.delete(true, null);

		// Waits one second for console writes to arrive; newlines become | so the content prints
		// on one line. A missing results console throws here and is reported as failed.
		Thread.sleep(1000);
		say("results console " + console(RESULTS).getDocument().get().replace('\n', '|'));
	}
}
