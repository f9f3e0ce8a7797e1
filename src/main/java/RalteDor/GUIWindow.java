/*
 * A container with a 15 px caption band across its top. Its children are laid out below the band.
 * It routes keyboard messages to its current child and focus requests from children to nextChild
 * or prevChild.
 */
package RalteDor;

import javax.microedition.lcdui.Graphics;

public class GUIWindow extends GUIObject {

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	protected String caption;

	protected int capt_h = 15;

	protected int captionColor;

	public GUIWindow(GUIObject par) {

		super(par);

		captionColor = 0x000000;

		scrollable = true;

	}

	protected int[] calcVisArea(int[] vis_area) {

		int[] ovis_area = new int[4];

		ovis_area[0] = vis_area[0] + x;

		// capt_h pushes children below the caption: a window at y 20 places a child with y 0 at
		// 35.
		ovis_area[1] = vis_area[1] + capt_h + y;

		ovis_area[vis_Width] = vis_area[0] + width;

		ovis_area[vis_Height] = vis_area[1] + height;

		return ovis_area;

	}

	protected void drawHeader(Graphics g, int[] ovis_area) {

		g.setColor(0x0000FF);
		

		g.fillRect(ovis_area[0], ovis_area[1], ovis_area[vis_Width], capt_h);

		g.setColor(captionColor);

		// Caption starts 15 px in from the window's left edge.
		g.drawString(caption, ovis_area[0] + 15, ovis_area[1], 0);

	}

	protected void drawSelf(Graphics g, int[] ovis_area) {

		g.setColor(bgColor);

		g.fillRect(ovis_area[0], ovis_area[1], ovis_area[vis_Width], ovis_area[vis_Height]);

		drawHeader(g, ovis_area);

		if (selected) {

			g.setColor(bgColor / 2);

			g.drawRect(ovis_area[0] - 1, ovis_area[1] - 1, ovis_area[vis_Width],
					ovis_area[vis_Height]);

		}

	}

	protected void processMsg(int cmd, int[] param, GUIObject sender)

	{

		// A null sender means the key came from GUIManager. With no children, cur_child is the
		// window itself, so the call re-enters with the window as sender and ends in the switch.
		if (sender == null) {

			cur_child.processMsg(cmd, param, this);

		} else {

			switch (cmd) {

			case msg_parentNext: {

				nextChild();

				break;

			}

			case msg_parentPrev: {

				prevChild();

				break;

			}

			default:
				break;

			}
			System.out.println("cur child = " + Integer.toString(this.selected_n));

		}

	}

}
