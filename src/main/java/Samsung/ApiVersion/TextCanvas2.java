package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * The tips screen: the title, then one tip, wrapped and scrolled as TextCanvas does. Next shows
 * the following tip, and after the last the first again; Back goes to the categories and Main to
 * the main menu. With no tips it shows the title alone.
 */
public class TextCanvas2 extends TextCanvas implements CommandListener
{
	VQuotation 				midlet;
	Vector 					tips;
	int 					current;
	Command 				CMD_NEXT = new Command("Next", Command.OK, 1);
	Command 				CMD_BACK = new Command("Back", Command.BACK, 2);
	Command 				CMD_MAIN = new Command("Main", Command.SCREEN, 3);

	public TextCanvas2(VQuotation midlet, Vector tips, int start, String title)
	{
		// lines stays null until showTip sets it below.
		super(null, null);
		this.midlet = midlet;
		this.tips = tips;
		// The title must be set before showTip, since lines[0] is getTitle().
		setTitle(title);
		showTip(start);
		addCommand(CMD_NEXT);
		addCommand(CMD_BACK);
		addCommand(CMD_MAIN);
		setCommandListener(this);
	}

	void showTip(int index)
	{
		current = index;
		// index must be within tips when there are any; with no tips it is ignored.
		lines = tips.isEmpty() ? new String[]{getTitle()} : new String[]{getTitle(), (String) tips.elementAt(index)};
		top = 0;
		repaint();
	}

	public void commandAction(Command cmd, Displayable disp)
	{
		// With no tips Next does nothing, which also keeps % away from a zero size.
		if(cmd == CMD_NEXT && !tips.isEmpty())
		{
			// This wraps around: with 5 tips, index 4 is followed by 0.
			showTip((current + 1) % tips.size());
		}
		else if(cmd == CMD_BACK)
		{
			midlet.LST_PACK_INIT();
		}
		else if(cmd == CMD_MAIN)
		{
			midlet.LST_MAINMENU();
		}
	}
}
