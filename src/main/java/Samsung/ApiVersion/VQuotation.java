/*
 * A menu-driven tips MIDlet for Raksha Bandhan, built from lists, text canvases and topic text
 * files. startApp acts only once VservManager.startMainApp is true: it calls startMainApp, which
 * shows a SplashScreen that leads to the main menu. Until then, the first call hands
 * configHashTable to VservManager.showAtStart. commandAction routes every softkey by which Command
 * object fired. From the main menu it opens the topic list, info, terms or an exit prompt. A
 * chosen topic loads its text file into v1 through Helper and shows it on a TextCanvas2.
 * Everything relies on constructorMainApp having already built the commands, the main list, the
 * display and the vectors.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class VQuotation extends MIDlet implements CommandListener
{
	List 					LST_QA,LST_SCREEN1;
	Command 				exit,back,ok,okQA,ans,back2,main,CMD_NXT_A,CMD_back_QA;
	private Command 		CMD_LST_MAIN_OK;
	private Command 		CMD_LST_MAIN_BACK;
	private Command         CMD_EXIT;
	private Command         CMD_DESCLAIM_OK;
	private Command         CMD_PACK_OK;
	private Command         CMD_PACK_BACK;
	private Command         CMD_QUES_OK;
	private Command         CMD_QUES_BACK;
	private Command         Desc_OK;
	private Command 		Info_OK;
	private Command         Exit_OK;
    private Command         Exit_NO;
    
	Display 				DISP;
	/**
	 * v1 receives the text lines of the chosen topic from Helper.builder and is handed to
	 * TextCanvas2. Both vectors are emptied at the start of every INIT_QUES_LST.
	 */
	Vector 					v1,v2;
	String 					Tips[]; 
	Form 					FRM_ANS,FRM_DISCLAIM,FRM_ABOUT;
	Image 					logo,IMG_ARROW,IMG_ABOUT;
	int 					i,j,dipper,f;
	Display 				d;
    SidCanvasList           LST_MAIN1;
    /**
     * Rebuilt each time "Start" is chosen, so its selection and images are fresh for each visit.
     */
    SidTopicLST             LST_PACK;
    QuestionLst             LST_QUES;
    public VQuotation       mInter;
    Image 					images[],image2[];
    Display 				d1;
    String 					Title;
    TextCanvas 				textCanvas;
    /**
     * Set to null in constructorMainApp and passed as the first argument to every TextCanvas built
     * here.
     */
    SidCanvasList 			msc_;
    /**
     * Static and rebuilt just before each VservManager call, with the same two keys at start and
     * at exit.
     */
    static Hashtable 		configHashTable;
    /**
     * Set true before the first showAtStart, so later startApp calls return at once while the flag
     * stays set and VservManager.startMainApp is still false.
     */
    static boolean 			isStartInstanceRunning;
    
    
  
	/**
	 * Needs constructorMainApp to have run first, because LST_MAIN1, FRM_DISCLAIM and d are
	 * dereferenced here without null checks.
	 */
	protected void startMainApp()
	{
		
		d1 = d;
		LST_MAIN1.setCommandListener(this);
    	FRM_DISCLAIM.setCommandListener(this);
    	mInter = this;
    	
		try 
		{
			// The splash screen gets LST_MAIN1 and this MIDlet so it can move on to the main list
			// by itself: no sleep here, which would block the phone's event thread on Prev.
			d.setCurrent(new SplashScreen(d,LST_MAIN1,mInter));
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}	
	}
	
	/**
	 * Empty hook, reached from pauseApp only after VservManager.startMainApp is true.
	 */
	protected void pauseMainApp() 
	{
	}
	protected void destroyMainApp(boolean unconditional) 
	{
	}
	
	/**
	 * Commands are matched by reference, not by label, so "Next" on the main list and "Next" on
	 * the topic list go to different branches. Each fired command matches at most one branch,
	 * because initCommand creates a separate object for every field.
	 */
	public void commandAction(Command cmd,Displayable disp)
	{
		if(cmd==CMD_LST_MAIN_OK)
		{
			System.out.println("OK PRESSED");
			System.out.println("index-----"+LST_MAIN1.getSelectedIndex());
			intiDir_Lst();
		}
		
		if(cmd==CMD_LST_MAIN_BACK)
		{
			
			// Calls startApp again. When VservManager.startMainApp is already set, this replays
			// startMainApp, including the splash screen.
			startApp();
		}
		
		
		if(cmd==CMD_DESCLAIM_OK)
		{
			d.setCurrent(LST_MAIN1);
		}
		//PACK CMD
		if(cmd==CMD_PACK_OK)
		{
			System.out.println("in cmd pack ok");
			
			INIT_QUES_LST();
			
		
			
		}
		else if(cmd==CMD_PACK_BACK)
		{
			d.setCurrent(LST_MAIN1);
		}
		else if(cmd==Desc_OK)
		{
			d.setCurrent(LST_MAIN1);
		}
		else if(cmd==Info_OK)
		{
			d.setCurrent(LST_MAIN1);
		}
		//QUES CMD
		if(cmd==CMD_QUES_BACK)
		{
			d.setCurrent(LST_PACK);
		}
		// The exit path rebuilds the config and hands control to VservManager.showAtEnd. Returning
		// here skips every check below.
		if(cmd==Exit_OK)
		{
			
            configHashTable = new Hashtable();
            configHashTable.put("appId", "YOUR_APP_ID");
            configHashTable.put("viewMandatory", "true");
            
            (new VservManager(this, configHashTable)).showAtEnd();
			return;
		}
        else if(cmd==Exit_NO)
        {
        	System.out.println("test");
        	d.setCurrent(LST_MAIN1);
        }
		
		
	}
	
	
	
	/**
	 * The index follows the order of the labels built in constructorMainApp: 0 Start, 1 Info, 2
	 * Terms, 3 Exit. For example, picking "Terms" gives 2 and calls createDisclaim. An index
	 * outside 0 to 3 changes nothing.
	 */
	public void intiDir_Lst()
	{
		if(LST_MAIN1.getSelectedIndex()==0)
		{
			interview_Packs();
			new Thread(new Runnable()
			{
				public void run() {
					System.out.println("entered in RUN . . . .");
					
				}
			}).start();
		}
		if(LST_MAIN1.getSelectedIndex()==1)
		{
			createInfo();
		}
		if(LST_MAIN1.getSelectedIndex()==2)
		{
			System.out.println("ebtered in Disclaimer");
			createDisclaim();
		}
		if(LST_MAIN1.getSelectedIndex()==3)
		{
			createExit();
			
	
		}
		
	}
	
	 /**
	  * Hands the URL to the platform. A ConnectionNotFoundException is only printed, so the caller
	  * gets no sign that the request failed.
	  */
	 public void urlCall(String url)
	    {
	        try
	        {
	            platformRequest(url);
	        }
	        catch (ConnectionNotFoundException ex)
	        {
	            ex.printStackTrace();
	        }
	    }
	 
	 /**
	  * TextCanvas takes a String array, so the Vector is copied out element by element. Its
	  * Info_OK command leads back to LST_MAIN1 through commandAction.
	  */
	 public void createInfo()
		{
			Vector infoVector = new Vector();
			infoVector.addElement("                                                                                                                                                                                                                                  This application is owned and developed by Brightleaf Studio.");
			infoVector.addElement("                                                  Please visit www.content-site.example for additional content. (c) Brightleaf Studio. All rights reserved.");
			
			String [] infoString = new String[infoVector.size()];
			for(int index = 0; index < infoVector.size(); index++)
			{
				infoString[index] = (String) infoVector.elementAt(index);
			}
			// showing the formed text on a TextCanvas
			TextCanvas infoCanvas = new TextCanvas(msc_, infoString);
			infoCanvas.addCommand(Info_OK);
			infoCanvas.setCommandListener(this);
			d.setCurrent(infoCanvas);
		}
	 
	 
	 /**
	  * Shows the terms paragraphs, one array element each, on a TextCanvas. Desc_OK leads back to
	  * the main menu.
	  */
	 public void createDisclaim()
			{
				Vector disclaimerVector = new Vector();
				disclaimerVector.addElement("                                  This application is owned and developed by Brightleaf Studio.");
				disclaimerVector.addElement("                                  Please visit www.content-site.example for additional content. (c) Brightleaf Studio. All rights reserved.");
				disclaimerVector.addElement("Upon completion of the procedure for downloading, you shall be given a personal, limited, non-exclusive, non-transferable, non-sub licensable and revocable license to use this application on your mobile devices.");
				disclaimerVector.addElement("This application is not sold to you but merely licensed to use. ");
				disclaimerVector.addElement("You acknowledge that this application contains proprietary and confidential information that is protected by applicable intellectual property and other laws. Brightleaf Studio and/or its partners own all rights title, Intellectual Property Rights and interest in and to software, content, features, information and every other aspect of the application.");
				disclaimerVector.addElement("Agree to comply with all local laws and regulations regarding the download, installation and/or use of the application.");
				disclaimerVector.addElement("You may terminate these Terms and Conditions at any time, by permanently deleting the application in its entirety.");
				disclaimerVector.addElement("Agree to hold harmless and indemnify Brightleaf Studio and its subsidiaries, affiliates, directors officers, employees and partners from and against any claim, suit or action arising from or in any way related to your use of the application or your violation of these Terms and Conditions.");
				
				String [] disclaimerString = new String[disclaimerVector.size()];
				for(int index = 0; index < disclaimerVector.size(); index++)
				{
					disclaimerString[index] = (String) disclaimerVector.elementAt(index);
				}
				// showing the formed text on a TextCanvas
				TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
				disclaimerCanvas.addCommand(Desc_OK);
				disclaimerCanvas.setCommandListener(this);
				d.setCurrent(disclaimerCanvas);
			}
	 
	 /**
	  * A yes/no prompt on a TextCanvas. "Yes" (Exit_OK) starts the exit path in commandAction, and
	  * "No" (Exit_NO) returns to LST_MAIN1.
	  */
	 public void createExit()
		{
			Vector exitVector = new Vector();
			exitVector.addElement("                                                                                                                                                                                                                                                                                                               Do you want to exit the                 application?");
			
			
			String [] exitString = new String[exitVector.size()];
			for(int index = 0; index < exitVector.size(); index++)
			{
				exitString[index] = (String) exitVector.elementAt(index);
			}
			// showing the formed text on a TextCanvas
			TextCanvas exitCanvas = new TextCanvas(msc_, exitString);
			exitCanvas.addCommand(Exit_OK);
			exitCanvas.addCommand(Exit_NO);
			exitCanvas.setCommandListener(this);
			d.setCurrent(exitCanvas);
		}
	
	
	 /**
	  * The order of items must match the switch cases in INIT_QUES_LST. For example, index 2,
	  * "Modern Rakhi", loads "Modern Rakhi.txt".
	  */
	 private void interview_Packs() 
	    {
		 System.out.println("entered in Tips Packs of Raksha Bandhan");
		 
		 	String [] items={
					         "Enjoy Rakhi",
					       	 "Kalava Rakhi",
					       	 "Modern Rakhi",
					       	 "Rakhi Made in India",
					       	 "Raksha Bandhan"
	         					};
	         // image2 must be filled before SidTopicLST is built, one icon per item.
	         CreateImage(items.length);
	         LST_PACK = new SidTopicLST(this,"Select Tips Category",items,image2);
	         
	         LST_PACK.addCommand(CMD_PACK_OK);
	         LST_PACK.addCommand(CMD_PACK_BACK);
	         LST_PACK.setCommandListener(this);
	         LST_PACK_INIT();
	     }
	   
	    public void LST_PACK_INIT()
	    {
	    	
	    	d.setCurrent(LST_PACK);
	    }
	    
	    public void LST_MAINMENU()
	    {
	    	
	    	d.setCurrent(LST_MAIN1);
	    }
	    /**
	     * Clears both vectors first, so text from a topic read earlier does not pile up in v1. The
	     * selected index picks both the title and the resource file. An index outside 0 to 4
	     * leaves v1 empty and keeps the previous Title.
	     */
	    public void INIT_QUES_LST()
	    {
	    	System.out.println("in init ques lst");
	    	String s;
	    	v1.removeAllElements();
	    	v2.removeAllElements();
	    	int index=LST_PACK.getSelectedIndex();
	    	System.out.println("Indes is----"+index);
	    	System.out.println("Elemrnt at index-"+LST_PACK.getListItem(index));
	    	s=LST_PACK.getListItem(index)+"Q.txt";
	    	System.out.println("33333333333"+s);
	    	switch(index)
	    	{
	    	
	    case 0:
	    	
	    	Title="Enjoy Rakhi";
	    	new Helper().builder("Enjoy Rakhi.txt", v1);
	    	break;
	    case 1:
	    	Title="Kalava Rakhi";
	    	new Helper().builder("Kalava Rakhi.txt", v1);
	    	break;
	    case 2:
	    	Title="Modern Rakhi";
	    	new Helper().builder("Modern Rakhi.txt", v1);
	    	break;
	    case 3:
	    	Title="Rakhi Made in India";
	     	new Helper().builder("Rakhi Made in India.txt", v1);
	    	break;
	    case 4:
	    	Title="Raksha Bandhan";
	    	new Helper().builder("Raksha Bandhan.txt", v1);
	    	break;
	    	}
	    	
	    	System.out.println("before init answer");
	    	initAnswer();
	    }
	    
	    /**
	     * Shows the text already loaded into v1 under Title. Call it only after INIT_QUES_LST has
	     * filled both, or the canvas gets empty or stale data.
	     */
	    public void initAnswer()
	    {
	    	System.out.println("in init answer");
	    	TextCanvas2 ANSWER;
	    	ANSWER = new TextCanvas2(this, v1,0,Title);
	    	System.out.println("second step");
	    	d.setCurrent(ANSWER);
	    	System.out.println("third step");
	    }
	    
	    /**
	     * Fills m slots with the same menu icon, loaded again for each slot. A slot whose load
	     * fails stays null, and the loop goes on to the next.
	     */
	    public void CreateImage(int m)
    	{
    		image2 = new Image[m];
    		for(int l =0;l<m;l++)
    		{
    			try {
    				image2[l] = Image.createImage("/menulist.png");
    			}
    			catch (Exception ex) 
    			{
    				ex.printStackTrace();
    			}
    		}
    	}
		
		/**
		 * Must run before any addCommand call, since every Command field stays null until it is
		 * assigned here.
		 */
		public void initCommand()
		{
			CMD_LST_MAIN_OK 		= new Command("Next", Command.OK, 1);
			CMD_LST_MAIN_BACK 		= new Command("Prev", Command.BACK, 1);
			CMD_DESCLAIM_OK 		= new Command("Back", Command.BACK, 1);
			CMD_PACK_OK 	 		= new Command("Next", Command.OK, 1);
			CMD_PACK_BACK 	 		= new Command("Prev", Command.BACK, 23);
			Desc_OK 	 			= new Command("Ok", Command.OK, 2);
			Info_OK 	 			= new Command("Ok", Command.OK, 2);
			Exit_OK   	 			= new Command("Yes", Command.EXIT, 2);
		    Exit_NO  	 			= new Command("No", Command.OK, 2);
			CMD_QUES_OK 	 		= new Command("Ok", Command.BACK, 1);
			CMD_QUES_BACK 	 		= new Command("Back", Command.EXIT, 23);
		      
		}
		
		
		
	
	
	/**
	 * Forwards pause to pauseMainApp only after VservManager.startMainApp is set. Before that, the
	 * pause is ignored.
	 */
	protected void pauseApp()
	{
		if(!VservManager.startMainApp)return;
        pauseMainApp();
	}

	/**
	 * Unlike pauseApp, destroy always forwards, whatever the state of the VservManager flag.
	 */
	protected void destroyApp(boolean unconditional) 
	{
		destroyMainApp(unconditional);
	}
	
	
	
	/**
	 * Counters are reset and commands are created before LST_MAIN1 needs them at addCommand. The
	 * order of ss sets the index mapping that intiDir_Lst relies on.
	 */
	public void constructorMainApp()
	{
		i=0;j=0;dipper=0;f=0;
		msc_ = null;
		  
		String[] ss = {
		   "Start",
		   "Info",
		   "Terms",
		   "Exit",
		 };
		initCommand();
		try {
			// The array is assigned only after all four images load. If any load throws, images
			// keeps its earlier value, which is null on a first run.
			images  = new Image[]{
									Image.createImage("/menulist.png"),
									Image.createImage("/menulist.png"),
									Image.createImage("/menulist.png"),
									Image.createImage("/menulist.png")
									};
			Image.createImage("/menulist.png");
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		LST_MAIN1 = new SidCanvasList(this,"Raksha Bandhan Tips",ss,images);
		LST_MAIN1.addCommand(CMD_LST_MAIN_OK);
		LST_MAIN1.addCommand(CMD_LST_MAIN_BACK);
		
		// d is fetched here, and every later setCurrent in this class goes through it.
		d = Display.getDisplay(this);
		v1 = new Vector();
		v2 = new Vector();
		FRM_DISCLAIM = new Form("Terms");
		FRM_DISCLAIM.addCommand(CMD_DESCLAIM_OK);
		
	}
	
	/**
	 * Runs at launch, on resume, and when "Prev" is chosen on the main menu. It takes one of three
	 * paths: run the main app, return early if the start step is already underway, or start it
	 * once via showAtStart.
	 */
	protected void startApp() 
	{
		if (VservManager.startMainApp) 
		{
                startMainApp();
                return;
        }

        if (isStartInstanceRunning) 
        {
            return;
        }

        isStartInstanceRunning = true;

        configHashTable = new Hashtable();
        configHashTable.put("appId", "YOUR_APP_ID");
        configHashTable.put("viewMandatory", "true");

        (new VservManager(this, configHashTable)).showAtStart();

	}
}
