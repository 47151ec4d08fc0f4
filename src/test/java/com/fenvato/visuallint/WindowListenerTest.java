/*
 * Checks WindowListener against an IPartService built as a dynamic proxy that logs the name and
 * first argument of every call made on it. The window proxy hands back that service for any
 * method, so the test sees only which part listeners are added or removed, and in what order.
 */
package com.fenvato.visuallint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.Test;

public class WindowListenerTest
{
	@Test
	public void addsPartListenerOncePerActivationAndRemovesItOnDeactivation ()
	{
		List<String> calls = new ArrayList<> ();
		List<Object> listeners = new ArrayList<> ();
		// Every call is recorded, so an extra add on the second activation would show up as a
		// fourth entry in calls.
		IPartService parts = (IPartService) Proxy.newProxyInstance (getClass ().getClassLoader (), new Class<?>[] { IPartService.class }, (proxy, method, args) -> {
			calls.add (method.getName ());
			listeners.add (args[0]);
			return null;
		});
		// The window proxy answers every method with the service, so whichever window method the
		// listener uses to reach the part service returns it.
		IWorkbenchWindow window = (IWorkbenchWindow) Proxy.newProxyInstance (getClass ().getClassLoader (), new Class<?>[] { IWorkbenchWindow.class }, (proxy, method, args) -> parts);

		WindowListener listener = new WindowListener ();
		listener.windowActivated (window);
		listener.windowActivated (window);
		listener.windowDeactivated (window);
		listener.windowActivated (window);

		// Two activations in a row add once; the activation after deactivation adds again.
		assertEquals (List.of ("addPartListener", "removePartListener", "addPartListener"), calls);
		// The listener removed is the very object that was added first.
		assertSame (listeners.get (0), listeners.get (1));
	}
}
