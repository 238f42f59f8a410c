/*
 * Stand-in for the Vserv ad manager: the ad service is not rebuilt here. It shows no ad at the
 * start or the end of the app, and only hands the MIDlet on as the ad manager would.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;

public class VservManager
{
	static boolean 			startMainApp;
	private VQuotation 		midlet;

	public VservManager(VQuotation midlet, Hashtable configHashTable)
	{
		this.midlet = midlet;
	}

	public void showAtStart()
	{
		startMainApp = true;
		midlet.constructorMainApp();
		midlet.startMainApp();
	}

	public void showAtEnd()
	{
		midlet.destroyApp(true);
		midlet.notifyDestroyed();
	}
}
