package Samsung.ApiVersion;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The splash: the app's name, the title of the main menu, on a plain screen. About three seconds
 * after it is shown, it gives way to the main menu.
 */
public class SplashScreen extends Canvas
{
	Display 				display;
	Displayable 			next;

	public SplashScreen(Display display, Displayable next, VQuotation midlet)
	{
		this.display = display;
		this.next = next;
	}

	protected void showNotify()
	{
		// Each showing schedules its own switch, so a splash shown again also leaves after 3000
		// ms. The switch runs on the timer's thread, not the event thread.
		new Timer().schedule(new TimerTask()
		{
			public void run()
			{
				display.setCurrent(next);
			}
		}, 3000);
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x993300);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xFFFFFF);
		// The text is next's title, so next needs one set.
		g.drawString(next.getTitle(), getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
	}
}
