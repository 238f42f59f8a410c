package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A list drawn on a Canvas: the title, then each item with its icon, the selected one
 * highlighted. UP and DOWN move the selection and scroll when the items do not fit. The images
 * array may be null and a slot may be null: that item is drawn without an icon.
 */
public class SidCanvasList extends Canvas
{
	String 					items[];
	Image 					images[];
	int 					selected,top;
	Font 					font = Font.getDefaultFont();

	public SidCanvasList(VQuotation midlet, String title, String items[], Image images[])
	{
		setTitle(title);
		this.items = items;
		this.images = images;
	}

	public int getSelectedIndex()
	{
		return selected;
	}

	/**
	 * One height for every row: the taller of the font and the tallest icon, plus 4 pixels. With a
	 * 15-pixel font and a 20-pixel icon, that is 24.
	 */
	int rowHeight()
	{
		int height = font.getHeight();
		for(int k = 0; images != null && k < images.length; k++)
		{
			if(images[k] != null)
			{
				height = Math.max(height, images[k].getHeight());
			}
		}
		return height + 4;
	}

	protected void keyPressed(int keyCode)
	{
		int action = getGameAction(keyCode);
		// The title bar takes one row. With a height of 208 and rows of 24, 7 rows are visible.
		// The minimum of 1 keeps scrolling working on a very short screen.
		int visible = Math.max(1, (getHeight() - rowHeight()) / rowHeight());
		if(action == UP && selected > 0)
		{
			selected--;
		}
		else if(action == DOWN && selected < items.length - 1)
		{
			selected++;
		}
		// This keeps the selection in view: top is never below selected, and at least selected -
		// visible + 1. With 7 visible and selected 9, top is at least 3.
		top = Math.min(selected, Math.max(top, selected - visible + 1));
		repaint();
	}

	protected void paint(Graphics g)
	{
		int rh = rowHeight();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x993300);
		g.fillRect(0, 0, getWidth(), rh);
		g.setFont(font);
		g.setColor(0xFFFFFF);
		g.drawString(getTitle(), getWidth() / 2, 2, Graphics.TOP | Graphics.HCENTER);
		// Drawing stops at the bottom edge, so the last row drawn may be cut off.
		for(int r = top, y = rh; r < items.length && y < getHeight(); r++, y += rh)
		{
			if(r == selected)
			{
				g.setColor(0xFFCC66);
				g.fillRect(0, y, getWidth(), rh);
			}
			int x = 4;
			if(images != null && images[r] != null)
			{
				g.drawImage(images[r], x, y + rh / 2, Graphics.LEFT | Graphics.VCENTER);
				x += images[r].getWidth() + 4;
			}
			g.setColor(0);
			g.drawString(items[r], x, y + (rh - font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		}
	}
}
