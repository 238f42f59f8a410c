package Samsung.ApiVersion;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Reads a tips file of the jar, in UTF-8, one tip a line.
 */
public class Helper
{
	/**
	 * Adds each non-empty line of the resource "/" + fileName to v. A file that cannot be read is
	 * printed, and leaves v as it is.
	 */
	public void builder(String fileName, Vector v)
	{
		try
		{
			// getResourceAsStream gives null for a missing resource; throwing sends it to the
			// catch, so v gets nothing.
			InputStream in = getClass().getResourceAsStream("/" + fileName);
			if(in == null)
			{
				throw new IOException("/" + fileName + " not found");
			}
			InputStreamReader reader = new InputStreamReader(in, "UTF-8");
			StringBuffer line = new StringBuffer();
			for(int c = reader.read(); ; c = reader.read())
			{
				// -1 also ends the last line, so a file without a final newline still gives its
				// last tip.
				if(c == -1 || c == '\n')
				{
					// trim also drops the '\r' of CRLF lines, and blank lines add nothing.
					String tip = line.toString().trim();
					if(tip.length() > 0)
					{
						v.addElement(tip);
					}
					if(c == -1)
					{
						break;
					}
					line.setLength(0);
				}
				else
				{
					line.append((char) c);
				}
			}
			reader.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
