package Samsung.ApiVersion;

import javax.microedition.lcdui.Image;

/**
 * The question list, the type of VQuotation.LST_QUES: a SidTopicLST.
 */
public class QuestionLst extends SidTopicLST
{
	public QuestionLst(VQuotation midlet, String title, String items[], Image images[])
	{
		// It only passes its arguments on to SidTopicLST.
		super(midlet, title, items, images);
	}
}
