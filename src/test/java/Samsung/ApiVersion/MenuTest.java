/*
 * Starts the app once for the class and drives its main menu through the menu's own key handler
 * and the soft keys that Phone presses. All tests share that one running MIDlet and menu, and
 * JUnit runs them in name order. Each test before the last leaves the menu on screen, and choose
 * and the next test rely on that.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

/** The main menu and its jobs. Yes on Exit ends the app, so its test sorts last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest
{
	static VQuotation 		midlet;
	static SidCanvasList 	menu;

	@BeforeClass
	public static void start() throws Exception
	{
		midlet = Phone.start();
		menu = midlet.LST_MAIN1;
	}

	/**
	 * Moves the selection one step at a time, up or down, to index from wherever an earlier test
	 * left it, then presses Next and waits for the text screen it opens.
	 */
	static Canvas choose(int index) throws Exception
	{
		while(menu.getSelectedIndex() < index)
		{
			menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
		}
		while(menu.getSelectedIndex() > index)
		{
			menu.keyPressed(menu.getKeyCode(Canvas.UP));
		}
		Phone.press("Next");
		return (Canvas) Phone.waitFor(TextCanvas.class);
	}

	@Test
	public void startShowsMainMenuWithIcons() throws Exception
	{
		assertEquals("Raksha Bandhan Tips", menu.getTitle());
		assertArrayEquals(new String[]{"Start", "Info", "Terms", "Exit"}, menu.items);
		// Pressing UP once per item brings the selection back to 0 from any start, since UP stops
		// at 0: with four items, starting from 3, the fourth press does nothing.
		for(int k = 0; k < menu.items.length; k++)
		{
			assertNotNull(menu.images[k]);
			menu.keyPressed(menu.getKeyCode(Canvas.UP));
		}
		menu.paint(Phone.graphics());
		assertEquals(0, menu.getSelectedIndex());
		menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
		menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
		assertEquals(2, menu.getSelectedIndex());
		menu.keyPressed(menu.getKeyCode(Canvas.UP));
		assertEquals(1, menu.getSelectedIndex());
	}

	@Test
	public void infoShowsItsTextAndOkGoesBack() throws Exception
	{
		TextCanvas info = (TextCanvas) choose(1);
		assertTrue(info.lines[0].endsWith("owned and developed by Brightleaf Studio."));
		Phone.press("Ok");
		Phone.waitFor(menu);
	}

	@Test
	public void termsWrapToTheScreenAndScrollToTheirEnd() throws Exception
	{
		TextCanvas terms = (TextCanvas) choose(2);
		StringBuffer all = new StringBuffer(), shown = new StringBuffer();
		for(int k = 0; k < terms.lines.length; k++)
		{
			all.append(terms.lines[k]);
		}
		// Each row, less a trailing space that may pass the edge, fits the width rows() wraps to.
		// The rows joined equal the lines joined, so wrapping neither drops nor adds characters.
		for(int r = 0; r < terms.rows().size(); r++)
		{
			String row = (String) terms.rows().elementAt(r);
			assertTrue(row, terms.font.stringWidth(row.trim()) <= terms.getWidth() - 4);
			shown.append(row);
		}
		assertEquals(all.toString(), shown.toString());
		int rows = terms.rows().size(), visible = terms.getHeight() / terms.font.getHeight();
		assertTrue(rows > visible);
		// DOWN moves top only while top plus the visible rows is below the row count, so rows
		// presses stop it at rows - visible: with 30 rows and 12 visible, top ends at 18.
		for(int k = 0; k < rows; k++)
		{
			terms.keyPressed(terms.getKeyCode(Canvas.DOWN));
		}
		assertEquals(rows - visible, terms.top);
		terms.keyPressed(terms.getKeyCode(Canvas.UP));
		assertEquals(rows - visible - 1, terms.top);
		terms.paint(Phone.graphics());
		Phone.press("Ok");
		Phone.waitFor(menu);
	}

	@Test
	public void exitNoGoesBack() throws Exception
	{
		TextCanvas exit = (TextCanvas) choose(3);
		assertTrue(exit.lines[0].trim().startsWith("Do you want to exit the"));
		Phone.press("No");
		Phone.waitFor(menu);
	}

	@Test
	public void prevReplaysTheSplash() throws Exception
	{
		// The splash waits about three seconds before the menu returns, so Prev must hand that
		// wait off rather than hold the event thread.
		long pressed = System.currentTimeMillis();
		Phone.press("Prev");
		assertTrue("Prev held the event thread", System.currentTimeMillis() - pressed < 2000);
		Phone.waitFor(SplashScreen.class);
		Phone.waitFor(menu);
	}

	@Test
	public void urlCallGoesToThePhone() throws Exception
	{
		// A proxy records the argument of platformRequest and passes every call on to the real
		// emulator; the one-slot array lets the inner class store it.
		final String[] asked = new String[1];
		final MicroEmulator phone = MIDletBridge.getMicroEmulator();
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[]{MicroEmulator.class}, new InvocationHandler()
				{
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
					{
						if(method.getName().equals("platformRequest"))
						{
							asked[0] = (String) args[0];
						}
						return method.invoke(phone, args);
					}
				}));
		midlet.urlCall("http://localhost/more");
		// The real emulator is put back before the checks run.
		MIDletBridge.setMicroEmulator(phone);
		assertEquals("http://localhost/more", asked[0]);
		assertSame(menu, Phone.current());
	}

	@Test
	public void yesOnExitEndsTheApp() throws Exception
	{
		choose(3);
		Phone.press("Yes");
		// Polls every 50 ms, up to 100 times (about five seconds), until the emulator no longer
		// runs this MIDlet.
		for(int t = 0; t < 100 && MIDletBridge.getCurrentMIDlet() == midlet; t++)
		{
			Thread.sleep(50);
		}
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
