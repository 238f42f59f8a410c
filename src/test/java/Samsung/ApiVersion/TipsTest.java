/*
 * Starts the app once and opens the categories with Next. The tests run in name order on that one
 * MIDlet: the first leaves the categories shown for the second, while the third sets its own
 * screen.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Start's tip categories, and the tips of each. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TipsTest
{
	static VQuotation 		midlet;

	@BeforeClass
	public static void start() throws Exception
	{
		midlet = Phone.start();
		Phone.press("Next");
		Phone.waitFor(SidTopicLST.class);
	}

	@Test
	public void categoriesListedByStartAndPrevGoesBack() throws Exception
	{
		SidTopicLST categories = midlet.LST_PACK;
		assertEquals("Select Tips Category", categories.getTitle());
		assertEquals(5, categories.items.length);
		assertNotNull(categories.images[4]);
		categories.paint(Phone.graphics());
		// Prev and then Next return to the categories, so the next test starts there.
		Phone.press("Prev");
		Phone.waitFor(midlet.LST_MAIN1);
		Phone.press("Next");
		Phone.waitFor(SidTopicLST.class);
	}

	@Test
	public void categoryShowsItsTipsWhichComeRound() throws Exception
	{
		midlet.LST_PACK.keyPressed(midlet.LST_PACK.getKeyCode(Canvas.DOWN));
		Phone.press("Next");
		TextCanvas2 tips = (TextCanvas2) Phone.waitFor(TextCanvas2.class);
		assertEquals("Kalava Rakhi", tips.getTitle());
		String first = tips.lines[1];
		assertEquals("A kalava rakhi is a sacred red and yellow thread.", first);
		// size - 1 presses of Next each show a tip other than the first, and one more wraps back
		// to it by (current + 1) % size: with 5 tips, the presses show 1 to 4 and then 0.
		for(int k = 1; k < tips.tips.size(); k++)
		{
			Phone.press("Next");
			assertFalse(first.equals(tips.lines[1]));
		}
		Phone.press("Next");
		assertEquals(first, tips.lines[1]);
		Phone.press("Back");
		Phone.waitFor(midlet.LST_PACK);
		Phone.press("Next");
		Phone.waitFor(TextCanvas2.class);
		Phone.press("Main");
		Phone.waitFor(midlet.LST_MAIN1);
	}

	@Test
	public void missingTipsFileOpensNoTipsAndBackWorks() throws Exception
	{
		// A missing resource is printed and leaves the vector empty.
		Vector tips = new Vector();
		new Helper().builder("No Such Category.txt", tips);
		assertTrue(tips.isEmpty());
		midlet.d.setCurrent(new TextCanvas2(midlet, tips, 0, "No Such Category"));
		TextCanvas2 screen = (TextCanvas2) Phone.waitFor(TextCanvas2.class);
		assertArrayEquals(new String[]{"No Such Category"}, screen.lines);
		// Next does nothing when there are no tips, and the title-only screen still paints.
		Phone.press("Next");
		screen.paint(Phone.graphics());
		Phone.press("Back");
		Phone.waitFor(midlet.LST_PACK);
	}
}
