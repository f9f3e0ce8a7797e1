/*
 * Draws a push button as a filled box, with its caption clipped to that box and an outline when
 * focused. Key handling is inherited from GUIObject, so FIRE on a focused button reports command
 * 1.
 */
package RalteDor;

import javax.microedition.lcdui.Graphics;

public class GUIButton extends GUIObject {

	protected String Caption;

	protected int fontColor;

	public GUIButton(String Caption, GUIObject par) {
		super(par);

		fontColor = 0;

		this.Caption = Caption;

	}

	protected void drawSelf(Graphics g, int[] ovis_area) {
		int t_cl[] = new int[4]; // /для Clip

		g.setColor(bgColor);

		g.fillRect(ovis_area[0], ovis_area[1], ovis_area[vis_Width], ovis_area[vis_Height]);

		// Saves the caller's clip so it can be restored after the caption, and sibling objects
		// drawn later are not clipped to this button.
		t_cl[0] = g.getClipX();
		t_cl[1] = g.getClipY();
		t_cl[2] = g.getClipWidth();
		t_cl[3] = g.getClipHeight();

		g
				.setClip(ovis_area[0], ovis_area[1], ovis_area[vis_Width],
						ovis_area[vis_Height]);

		g.setColor(fontColor);
		// The text top sits height/2 - 5 below the button top, e.g. 5 px for a height of 20.
		g.drawString(Caption, ovis_area[0] + 5, ovis_area[1] + height / 2
				- 5, 0);

		g.setClip(t_cl[0], t_cl[1], t_cl[2], t_cl[3]);

		if (selected) {

			g.setColor(bgColor / 2);

			g.drawRect(ovis_area[0] - 1, ovis_area[1] - 1, ovis_area[vis_Width],
					ovis_area[vis_Height]);

		}

	}
}
