package RalteDor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GUICheckBox extends GUIObject {

	protected boolean checked = false;

	public boolean isChecked() {

		return checked;

	}

	/**
	 * The super constructor already registers this box with par.
	 */
	public GUICheckBox(GUIObject par) {

		super(par);

	}

	/**
	 * The box and its focus outline as any GUIObject, then a mark inside it when checked;
	 * children paint over it.
	 */
	protected void drawSelf(Graphics g, int[] ovis_area) {

		super.drawSelf(g, ovis_area);

		if (checked) {

			g.setColor(0x000000);

			g.fillRect(ovis_area[0] + 3, ovis_area[1] + 3, ovis_area[vis_Width] - 6,
					ovis_area[vis_Height] - 6);

		}

	}

	protected void processMsg(int cmd, int[] param, GUIObject sender) {

		// FIRE flips the mark, then goes on to stMsg, so the action still gets command 1.
		if (cmd == msg_Scroll && param[0] == Canvas.FIRE) {

			checked = !checked;

		}

		stMsg(cmd, param, sender);

	}
}
