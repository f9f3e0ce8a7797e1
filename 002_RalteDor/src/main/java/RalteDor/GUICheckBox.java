package RalteDor;

import javax.microedition.lcdui.Graphics;

public class GUICheckBox extends GUIObject {

	/**
	 * The super constructor already registers this box with par.
	 */
	public GUICheckBox(GUIObject par) {

		super(par);

	}

	/**
	 * Nothing drawn here, so a check box shows only what its children paint.
	 */
	protected void drawSelf(Graphics g, int[] ovis_area) {

	}
}
