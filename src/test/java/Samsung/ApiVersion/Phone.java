/*
 * start launches the MIDlet and waits through the splash to the main menu. waitFor polls the
 * current screen, and press hands a screen's command to the emulator's display, so the command
 * runs through the app's own listener.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator, headless, in the test's JVM (one start a JVM, as VQuotation
 * and VservManager keep static flags), and presses its soft keys as the phone does.
 */
class Phone
{
	static VQuotation start() throws Exception
	{
		Headless.main(new String[]{"--appclassloader", "system", "Samsung.ApiVersion.VQuotation"});
		// The cast works only if the MIDlet's class comes from the tests' own class loader.
		VQuotation midlet = (VQuotation) MIDletBridge.getCurrentMIDlet();
		waitFor(SplashScreen.class);
		waitFor(midlet.LST_MAIN1);
		return midlet;
	}

	static Displayable current()
	{
		return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}

	/**
	 * Takes a screen, matched by identity, or a class, matched by any instance. It polls every 50
	 * ms up to 200 times (about ten seconds) before the check fails and names what is shown.
	 */
	static Displayable waitFor(Object screenOrType) throws InterruptedException
	{
		for(int t = 0; t < 200 && !shows(screenOrType); t++)
		{
			Thread.sleep(50);
		}
		assertTrue("shown: " + current(), shows(screenOrType));
		return current();
	}

	private static boolean shows(Object screenOrType)
	{
		return screenOrType instanceof Class ? ((Class) screenOrType).isInstance(current()) : current() == screenOrType;
	}

	static void press(String label) throws Exception
	{
		Displayable screen = current();
		// getCommands is not public, so it is made accessible. The first command whose label
		// matches is sent, and if none matches the test fails.
		Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
		getCommands.setAccessible(true);
		Vector commands = (Vector) getCommands.invoke(screen);
		for(int k = 0; k < commands.size(); k++)
		{
			Command command = (Command) commands.elementAt(k);
			if(command.getLabel().equals(label))
			{
				MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(command, screen);
				return;
			}
		}
		fail("no " + label + " on " + screen);
	}

	static Graphics graphics()
	{
		return Image.createImage(176, 208).getGraphics();
	}
}
