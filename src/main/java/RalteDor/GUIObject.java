/*
 * Base of a widget tree. Each object holds a position and size relative to its parent, a list of
 * children with one current child, and an action listener. paint draws the object and then
 * recurses, so children cover their parent and later children cover earlier ones. Keys enter
 * through processMsg; stMsg turns UP and DOWN into focus requests to the sending container and
 * FIRE into command 1. Constructing an object with a parent links it into that parent at once.
 */
package RalteDor;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GUIObject {

	public static final int vis_Width = 2;

	public static final int vis_Height = 3;

	/**
	 * msg_Scroll and msg_Enter carry a key value in param[0]; the parent codes are sent with a
	 * null param.
	 */
	public static final int msg_Scroll = 0, msg_Press = 1, msg_Enter = 2;

	public static final int msg_parentNext = 10, msg_parentPrev = 11;

	public static final int msg_winNext = 30, msg_winPrev = 31;
	public static final int msg_user = 1024;

	protected GUIObject parent;
   
	protected Vector childs;

	protected GUIaction action;

	protected boolean selected = false;

	protected boolean scrollable = false;

	protected GUIObject cur_child;

	protected GUIManager manager = new GUIManager();

	protected int selected_n;

	protected int[] Cursor_point;

	/**
	 * Stops at the last child; DOWN there asks the manager for the next top-level object.
	 */
	public void nextChild() {

		if (selected_n < childs.size() - 1) {

			selected_n++;

			cur_child.setSelected(false);

			cur_child = (GUIObject) childs.elementAt(selected_n);

			cur_child.setSelected(true);

		} else if (selected_n == childs.size() - 1) {

			manager.processMsg(msg_parentNext, null, this);

		}

	}

	public void prevChild() {

		if (selected_n > 0) {

			selected_n--;

			cur_child.setSelected(false);

			cur_child = (GUIObject) childs.elementAt(selected_n);

			cur_child.setSelected(true);

		} else if (selected_n == 0) {

			// Only when no move happened, so UP on the first child asks the manager for the
			// previous top-level object.
			manager.processMsg(msg_parentPrev, null, this);

		}
	}

	protected int bgColor = 0x00DD0D;

	protected int x;

	protected int y;

	public int getBgColor() {

		return bgColor;

	}

	protected int height;

	protected int width;

	protected boolean visible;

	/**
	 * Copies into the existing array, so the caller's array is not kept; getCursor_point likewise
	 * returns a copy.
	 */
	public void setCursor_point(int[] Cursor_point) {

		this.Cursor_point[0] = Cursor_point[0];
		this.Cursor_point[1] = Cursor_point[1];

	}

	public int[] getCursor_point() {

		int[] c_p = new int[2];

		c_p[0] = Cursor_point[0];
		c_p[1] = Cursor_point[1];

		return c_p;

	}

	/**
	 * Position and size of the current child relative to this object, or this object's own values
	 * when it has no children, since cur_child is then this.
	 */
	public int[] getCurSelectedPos() {

		int[] r = new int[4];

		r[0] = cur_child.x;
		r[1] = cur_child.y;
		r[vis_Width] = cur_child.width;
		r[vis_Height] = cur_child.height;

		return r;

	}

	public void setBgColor(int bgColor) {

		this.bgColor = bgColor;

	}

	public void setScrollable(boolean scrollable) {

		this.scrollable = scrollable;

	}

	public boolean isScrollable() {

		return scrollable;

	}

	public void setSelected(boolean selected) {

		this.selected = selected;

	}

	public boolean isSelected() {

		return selected;

	}

	public GUIObject(GUIObject par) {

		childs = new Vector();

		parent = par;

		// Starts as this so that getCurSelectedPos and the cursor work before any child exists;
		// the first addChild replaces it.
		cur_child = this;

		Cursor_point = new int[2];

		addToParent();

	}

	public void freeSelf() {

		System.out.println("--- free mem ---");

	}

	/**
	 * Depth-first: freeSelf runs for this object before any of its children.
	 */
	protected void free() {

		freeSelf();

		GUIObject obj;

		Enumeration e = childs.elements();

		while (e.hasMoreElements()) {

			obj = (GUIObject) e.nextElement();

			obj.free();

		}

	}

	private void addChild(GUIObject obj) {

		// The first child added becomes current and is marked selected, so a container with
		// children has a focused one.
		if (childs.isEmpty()) {

			selected_n = 0;

			cur_child = obj;

			cur_child.setSelected(true);

		}

		childs.addElement(obj);

	}

	private void delChild(GUIObject obj)

	{

		childs.removeElement(obj);

	}

	protected void setAction(GUIaction act) {

		action = act;

	}

	protected void addToParent()

	{

		if (parent != null) {

			parent.addChild(this);

			if (parent.cur_child == null) {

				parent.cur_child = this;

			}

		}

	}

	/**
	 * Area passed to children: [0] and [1] are this object's absolute origin, so child x and y are
	 * relative to it. A parent at x 10 in an area starting at 0 puts a child with x 5 at 15.
	 */
	protected int[] calcVisArea(int[] vis_area) {

		int[] ovis_area = new int[4];

		ovis_area[0] = (this.x + vis_area[0]);

		ovis_area[1] = (this.y + vis_area[1]);

		ovis_area[vis_Width] = (vis_area[0] + width);

		ovis_area[vis_Height] = (vis_area[1] + height);

		return ovis_area;

	}

	protected int[] calcVisSelf(int[] vis_area)

	{

		int[] ovis_area = new int[4];

		ovis_area[0] = (this.x + vis_area[0]);

		ovis_area[1] = (this.y + vis_area[1]);

		ovis_area[vis_Width] = width;

		ovis_area[vis_Height] = height;

		return ovis_area;

	}

	protected void drawSelf(Graphics g, int[] ovis_area) {

		g.setColor(bgColor);

		g.fillRect(ovis_area[0], ovis_area[1], ovis_area[vis_Width], ovis_area[vis_Height]);

		if (selected == true) {

			// Halves the packed 0xRRGGBB value, not each channel: the default 0x00DD0D gives
			// 0x006E86.
			g.setColor(bgColor / 2);

			g.drawRect(ovis_area[0] - 1, ovis_area[1] - 1, ovis_area[vis_Width],
					ovis_area[vis_Height]);

		}

	}

	protected void paint(Graphics g, int[] vis_area) {

		int[] ovis_area = calcVisSelf(vis_area);

		drawSelf(g, ovis_area);

		ovis_area = calcVisArea(vis_area);

		GUIObject chobj;

		Enumeration e = childs.elements();

		while (e.hasMoreElements()) {

			chobj = (GUIObject) e.nextElement();

			chobj.paint(g, ovis_area);

		}

	}

	public void setSize(int sx, int sy, int sw, int sh) {

		x = sx;

		y = sy;

		height = sh;

		width = sw;

	}

	/**
	 * A child reports through its parent's listener, and a top-level object through its own, which
	 * addObject sets to the manager.
	 */
	protected void command(int cmd) {

		if (parent != null) {

			parent.action.action(cmd, this);

		} else

			action.action(cmd, this);

	}

	protected void stMsg(int cmd, int[] param, GUIObject sender) {

		switch (cmd) {

		case msg_Scroll: {

			switch (param[0]) {

			case Canvas.UP: {

				// Non-scrollable objects ask the container that forwarded the key, passed as
				// sender, to move focus, so sender must be non-null here.
				if (!scrollable) {

					sender.processMsg(msg_parentPrev, null, this);

				}

				break;

			}

			case Canvas.DOWN: {

				if (!scrollable) {

					sender.processMsg(msg_parentNext, null, this);

				}

				break;

			}

			case Canvas.FIRE: {

				this.command(1);

				break;

			}

			default:
				break;

			}

			break;

		}

		default:
			break;

		}

	}

	protected void processMsg(int cmd, int[] param, GUIObject sender)

	{

		stMsg(cmd, param, sender);

	}
}
