/*
 * Moves the built icon aside, starts the app, and checks that the menu and the categories paint
 * and move with null images. The finally block puts the file back so later tests find their icons.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.*;

import java.io.File;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** /menulist.png cannot be read: the lists show without icons, and work. */
public class NoIconsTest
{
	@Test
	public void listsWorkWithoutIcons() throws Exception
	{
		File icon = new File("target/classes/menulist.png"), hidden = new File("target/menulist.png.hidden");
		assertTrue(icon.renameTo(hidden));
		try
		{
			VQuotation midlet = Phone.start();
			assertNull(midlet.images);
			midlet.LST_MAIN1.paint(Phone.graphics());
			Phone.press("Next");
			SidTopicLST categories = (SidTopicLST) Phone.waitFor(SidTopicLST.class);
			// Each category's image slot is null as well, not just the menu's array.
			assertNull(categories.images[0]);
			categories.keyPressed(categories.getKeyCode(Canvas.DOWN));
			categories.paint(Phone.graphics());
			assertEquals(1, categories.getSelectedIndex());
		}
		finally
		{
			hidden.renameTo(icon);
		}
	}
}
