/*
 * A one-line text field. Typed characters are appended to value, and navigation and FIRE keys go
 * through GUIObject's default handling. Drawing fills a border-coloured box with a
 * background-coloured inset and shows a trailing '_' while the field is focused.
 */
package RalteDor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GUIEdit extends GUIObject {

	protected String value;

	public String getValue() {
		return value;
	}

	protected int borderSize;

	protected int borderColor;

	public void setBorder(int borderColor, int size) {

		this.borderColor = borderColor;
		borderSize = size;

	}

	public int getBorder() {

		return borderColor;

	}

	protected int fontColor;

	public GUIEdit(GUIObject par) {

		super(par);
		borderSize = 3;
		fontColor = 0;
		value = "";
		scrollable = false;
	}

	protected void drawSelf(Graphics g, int[] ovis_area) {

		g.setColor(borderColor);

		g.fillRect(ovis_area[0], ovis_area[1], ovis_area[vis_Width], ovis_area[vis_Height]);

		g.setColor(bgColor);

		// The inset is borderSize on every side: with borderSize 3 and width 100, the inner box
		// starts 3 px in and is 94 px wide.
		g.fillRect(ovis_area[0] + borderSize, ovis_area[1] + borderSize,
				ovis_area[vis_Width] - 2 * borderSize, ovis_area[vis_Height] - 2 * borderSize);
		if (selected) {

			// The outline uses bgColor, which is still the current colour from the inner fill.
			g.drawRect(ovis_area[0] - 1, ovis_area[1] - 1, ovis_area[vis_Width],
					ovis_area[vis_Height]);

			g.setColor(fontColor);

			g.drawString(value + '_', ovis_area[0] + borderSize, ovis_area[1]
					+ borderSize, 0);
		} else {

			g.setColor(fontColor);

			g.drawString(value, ovis_area[0] + borderSize, ovis_area[1]
					+ borderSize, 0);
		}

	}

	protected void processMsg(int cmd, int[] param, GUIObject sender) {

		switch (cmd) {

		// msg_Enter comes from GUIManager.keyPressed with the positive key code in param[0], which
		// is cast here straight to a char.
		case msg_Enter: {

			// '#' types a dot
			if (param[0] == Canvas.KEY_POUND) {
				value = value + ".";
			} else
				value = value + (char) param[0];

			break;
		}

		default: {

			stMsg(cmd, param, sender);

		}
		}

	}

}
