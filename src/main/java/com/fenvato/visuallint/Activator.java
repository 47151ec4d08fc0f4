package com.fenvato.visuallint;

import com.fenvato.visuallint.utils.RegQuery;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator. The native library must load before consoles, listeners or native calls are
 * set up, and every native method in the package needs that load.
 */
public final class Activator extends AbstractUIPlugin 
{
	public static final String PLUGIN_ID = "com.fenvato.visuallint"; //$NON-NLS-1$

	// Private Data Members
	private static boolean externalDllLoaded;

	private ResourceChangeListener resourceTracker;
	private PartListener partListener;

	/**
	 * Static so the static Update methods can write without an instance. These stay null until
	 * initialiseConsoles runs after a successful library load.
	 */
	private static MessageConsole theOutputConsole;
	private static MessageConsole theStatusViewConsole;

	private static MessageConsoleStream theOutputConsoleStream;
	private static MessageConsoleStream theStatusViewConsoleStream;

	// The shared instance
	private static Activator plugin;

	// Construction 
	public Activator ()
	{
		super ();
		resourceTracker = null;
		partListener = null;
	}

	private static final String OS_MACHINE_64 = "64";

	/**
	* Updates the Output Console with a message.
	*/
	
	public static void UpdateOutputConsole (String message)
	{
		// Catches the NullPointerException raised when the stream was never created, so a log call
		// never throws to its caller.
		try
		{
			theOutputConsoleStream.println (message);
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
	}
	
	/**
	* Updates the Status View Console with a message.
	*/
	
	public static void UpdateStatusViewConsole (String message)
	{
		// Same guard as UpdateOutputConsole.
		try
		{
			theStatusViewConsoleStream.println (message);
		}

		catch (Exception e)
		{
			e.printStackTrace ();
		}
	}

    /**
     * Loads the libraries listed on the first line of redist.ini from the main library's folder,
     * then the main library itself. The flag becomes true only after every load returns. An
     * exception or a failed load leaves it false and is printed, not thrown.
     */
    public static void loadVisualLintEclipseDll()
	{
        try
        {
            // Cleared first so that a repeat call that fails reports the library as not loaded.
            externalDllLoaded = false;

            String externalDLLFileName = RegQuery.getVisualLintDLLInstallPath();
            File nativeVisualLintDLLPath = new File(externalDLLFileName);

            // The redistributable DLLs to load first are listed on the first line of redist.ini, separated by ';'
            String[] dlls = null;
            try
            {
                InputStream is = Activator.class.getResourceAsStream("/redist.ini");
                InputStreamReader sr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(sr);
                String line = br.readLine();
                br.close();

                dlls = line.split(";");
            }
            catch (Exception fex)
            {
                fex.printStackTrace();
            }

            // Entries load in listed order, before the main library. For example, the line
            // "x.dll;y.dll" loads <folder>/x.dll, then <folder>/y.dll, then the main library.
            for (int index = 0; index < dlls.length; index++)
            {
                System.load(nativeVisualLintDLLPath.getParent() + File.separatorChar + dlls[index]);
            }
            System.load(externalDLLFileName);

            externalDllLoaded = true;
        }
        catch (Exception | UnsatisfiedLinkError e)
        {
            e.printStackTrace();
        }

	}
	

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
	 */
	
	public void start (BundleContext context) throws Exception 
	{
		super.start (context);
		plugin = this;

        // Must come first: the consoles, listeners and native calls below all depend on the flag
        // it sets.
        loadVisualLintEclipseDll();

		if (externalDllLoaded)
		{
			initialiseConsoles ();
			initialiseWindowListener ();

			try
			{
			    // The native start runs later on the UI thread, where the active shell handle can
			    // be read. With no display, -2 is passed instead of a handle.
			    if (null != Display.getDefault ())
			    {
			    	Display.getDefault().asyncExec (new ActivatorRunnable (this));
			    }
			    else
			    {
					startApplication (-2);
			    }
			}
			catch (Exception e)
			{
				// The exception text goes to the native side instead of failing plugin start.
				startApplicationMessage (e.getMessage ());
			}

			// Add Resource listener
			ResourcesPlugin.getWorkspace().addSaveParticipant (this, new SaveParticipant());
			// Subscribes to post-change, pre-close, pre-delete and pre/post-build events. Each is
			// forwarded to native code only while the library is loaded.
			resourceTracker = new ResourceChangeListener ();
			
			if (null != resourceTracker)
			{
				ResourcesPlugin.getWorkspace ().addResourceChangeListener (resourceTracker, IResourceChangeEvent.POST_CHANGE | IResourceChangeEvent.PRE_CLOSE | IResourceChangeEvent.PRE_DELETE | IResourceChangeEvent.PRE_BUILD | IResourceChangeEvent.POST_BUILD);
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop (BundleContext context) throws Exception 
	{
		// Nothing was set up when the load failed, so teardown is skipped in that case.
		if (externalDllLoaded)
		{
		    // Release the save participant and the resource listener
			ResourcesPlugin.getWorkspace ().removeSaveParticipant (PLUGIN_ID);
			if (null != resourceTracker)
			{
				ResourcesPlugin.getWorkspace ().removeResourceChangeListener (resourceTracker);
				resourceTracker = null;
			}
			stopApplication ();
			uninitialiseConsoles ();
			uninitialiseWindowListener ();
		}

		super.stop (context);
		// Cleared after super.stop, so getDefault returns null once the plugin has stopped.
		plugin = null;
	}

	/**
	 * Returns the shared instance.
	 *
	 * @return The shared instance.
	 */
	public static Activator getDefault () 
	{
		return plugin;
	}

	/**
	 * Returns the status of the loading of the external DLL.
	 * 
	 * @return true if the DLL has been loaded; false otherwise.
	 */
	public static boolean isExternalDLLLoaded ()
	{
		return externalDllLoaded;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in 
	 * relative path.
	 *
	 * @param path Path to the image file.
	 * @return The image descriptor for the image file at the given plug-in 
	 * relative path.
	 */
	public static ImageDescriptor getImageDescriptor (String path) 
	{
		return imageDescriptorFromPlugin (PLUGIN_ID, path);
	}

	/**
	 * @return The status of the loading of the external dll.
	 */
	public static boolean getExternalDLLLoaded ()
	{
		// Returns the same flag as isExternalDLLLoaded.
		return externalDllLoaded;
	}

	/**
	 * Starts the application in the dll.
	 * 
	 * @param shellHandle
	 */
	public static native void startApplication (long shellHandle);

	/**
	 * Passes an error message on to the dll.
	 * 
	 * @param message
	 */
	public static native void startApplicationMessage (String message);

	/**
	 * Stops the application in the dll.
	 */
	private static native void stopApplication ();

	/**
	 * Creates the consoles.
	 */
	private static void initialiseConsoles ()
	{
		// The streams are created only after both consoles are registered. If registration throws,
		// the streams stay null and the Update methods catch the resulting writes.
		try
		{
			theOutputConsole = new MessageConsole ("Visual Lint Analysis Results", null);
			theStatusViewConsole = new MessageConsole ("Visual Lint Status", null);

			ConsolePlugin.getDefault().getConsoleManager ().addConsoles (new IConsole[] {theOutputConsole, theStatusViewConsole});
			theOutputConsoleStream = theOutputConsole.newMessageStream ();
			theStatusViewConsoleStream = theStatusViewConsole.newMessageStream ();
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
	}

	/**
	 * Destroys the consoles.
	 */
	private static void uninitialiseConsoles ()
	{
		try
		{
			if (null != theOutputConsoleStream)
			{
				theOutputConsoleStream = null;
				theStatusViewConsoleStream = null;
			}
			if (null != theOutputConsole)
			{
				// Both consoles are removed in one call, as initialiseConsoles added them.
				ConsolePlugin.getDefault ().getConsoleManager ().removeConsoles (new IConsole [] { theOutputConsole, theStatusViewConsole });
				theOutputConsole = null;
				theStatusViewConsole = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
	}

	/**
	 * Initialises the window listener.
	 */
	private void initialiseWindowListener ()
	{
		try
		{
			partListener = new PartListener ();
			if (null != partListener)
			{
				// Only the first workbench window gets the part listener. With no window open,
				// none is attached.
				int length = PlatformUI.getWorkbench().getWorkbenchWindows().length;
	
				if (length > 0)
				{
					getWorkbench().getWorkbenchWindows()[0].getPartService().addPartListener (partListener);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
	}

	/**
	 * Releases the window listener.
	 */
	private void uninitialiseWindowListener ()
	{
		if (null != partListener)
		{
			// Removed from the first workbench window, where initialiseWindowListener added it.
			if (PlatformUI.isWorkbenchRunning () && PlatformUI.getWorkbench().getWorkbenchWindows().length > 0)
			{
				getWorkbench().getWorkbenchWindows()[0].getPartService().removePartListener (partListener);
			}
			partListener = null;
		}
	}
}
