package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows lines of text wrapped to the screen width by the font's widths. A row breaks after its
 * last space where it has one (that space may pass the edge), and runs of spaces are kept, since
 * the texts place their words with them. UP and DOWN scroll when the text is longer than the screen.
 */
public class TextCanvas extends Canvas
{
	String 					lines[];
	int 					top;
	Font 					font = Font.getDefaultFont();

	public TextCanvas(SidCanvasList list, String lines[])
	{
		this.lines = lines;
	}

	/**
	 * Rows are worked out again on every call from the current width; an empty line gives no row.
	 */
	Vector rows()
	{
		Vector rows = new Vector();
		// This leaves a 2-pixel margin on each side.
		int width = getWidth() - 4;
		for(int k = 0; k < lines.length; k++)
		{
			String line = lines[k];
			for(int start = 0, end; start < line.length(); start = end)
			{
				// Every row takes at least one character, even one wider than the screen, so start
				// always advances.
				end = start + 1;
				while(end < line.length() && font.substringWidth(line, start, end + 1 - start) <= width)
				{
					end++;
				}
				// The space found may be the one at end, the first character that did not fit;
				// that is why a breaking space can pass the edge.
				int space = line.lastIndexOf(' ', end);
				// A row breaks at a space only when text remains after it and a space lies in the
				// row.
				if(end < line.length() && space >= start)
				{
					end = space + 1;
				}
				rows.addElement(line.substring(start, end));
			}
		}
		return rows;
	}

	protected void keyPressed(int keyCode)
	{
		int action = getGameAction(keyCode);
		if(action == UP && top > 0)
		{
			top--;
		}
		else if(action == DOWN && top + getHeight() / font.getHeight() < rows().size())
		{
			top++;
		}
		repaint();
	}

	protected void paint(Graphics g)
	{
		Vector rows = rows();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.setFont(font);
		for(int r = top; r < rows.size(); r++)
		{
			g.drawString((String) rows.elementAt(r), 2, (r - top) * font.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}
}
