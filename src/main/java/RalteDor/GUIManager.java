/*
 * Canvas that owns the top-level GUI objects, keeps one of them focused and drives the tree. A
 * background thread keeps requesting repaints; paint clears the screen area, paints each object in
 * insertion order, then draws the cursor image over the focused object's current child. Keys go to
 * the focused object as msg_Scroll with a game action or as msg_Enter with the key code, and
 * objects send focus changes back through processMsg.
 */
package RalteDor;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GUIManager extends Canvas implements Runnable,
	GUIaction {

    private int fp;

    private long epl;

    protected GUIObject selected;

    protected int selected_n;

    protected Vector items;

    protected int bgColor; // color

    protected int scr_x; // posx

    protected int scr_y; // posy

    protected int scr_h; // height

    protected int scr_w; // width

    protected int off_x; // relx

    protected int off_y; // rely

    protected int scroll_x; // LeftRt

    protected int scroll_y; // UpDown

    protected Image Cursor;

    private boolean running;

    private boolean init;

    private int x;

    private int y;

    private int y2;

    private int x2;

    public boolean debug = false;

    public int getScroll_y() {

	return scroll_y;

    }

    public void setScroll_x(int scroll_x) {

	this.scroll_x = scroll_x;

    }

    public void setScroll_y(int scroll_y) {

	this.scroll_y = scroll_y;

    }

    public int getScroll_x() {

	return scroll_x;

    }

    public Image getCursor() {

	return Cursor;

    }

    public void setCursor(Image Cursor) {

	this.Cursor = Image.createImage(Cursor);

    }

    public void setScreen(boolean full) {

	if (full) {

	    scr_x = 0;

	    scr_y = 0;

	    scr_h = this.getHeight();

	    scr_w = this.getWidth();

	}

    }

    /**
     * The third argument becomes scr_h and the fourth becomes scr_w.
     */
    public void setScreen(int x, int y, int x2, int y2) {

	scr_x = x;

	scr_y = y;

	scr_h = x2;

	scr_w = y2;

    }

    /**
     * The first object added takes focus, and the manager becomes its action listener and the
     * target of its focus-change messages.
     */
    public void addObject(GUIObject obj) {

	obj.setAction(this);

	obj.manager = this;

	if (items.isEmpty() == true) {

	    obj.setSelected(true);

	    selected = obj;

	    selected_n = 0;

	}

	items.addElement(obj);

    }

    private boolean isVisible(int n) {

	return true;

    }

    /**
     * Origin of the drawable area, screen position plus offset; top-level objects position
     * themselves relative to [0] and [1].
     */
    protected int[] calcVis_area() {

	int[] vis_area = new int[4];

	vis_area[0] = scr_x + off_x;

	vis_area[1] = scr_y + off_y;

	vis_area[GUIObject.vis_Width] = scr_w + off_x;

	vis_area[GUIObject.vis_Height] = scr_h + off_y;

	return vis_area;

    }

    /**
     * false ends run's loop, after which the thread exits and paint draws nothing; true again only
     * re-enables paint.
     */
    public void setPause(boolean flag) {

	running = flag;

    }

    public void setSizes(int xs, int ys, int hs, int ws) {

	x = xs;

	y = ys;

	x2 = hs;

	y2 = ws;

    }

    public GUIManager()

    {

	items = new Vector();

	scroll_y = 1;

	scroll_x = 1;

	bgColor = 0x000000;
	running = true;

	new Thread(this).start();

    }

    public void Destroy()

    {

	running = false;

	GUIObject obj;

	Enumeration e = items.elements();

	while (e.hasMoreElements()) {

	    obj = (GUIObject) e.nextElement();

	    obj.free();

	}

	Cursor = null;

    }

    public void processMsg(int msg, int[] param, GUIObject sender) {

	switch (msg) {

	case GUIObject.msg_parentNext: {

	    selectNext();

	    break;

	}

	case GUIObject.msg_parentPrev: {

	    selectPrev();

	    break;
}

	default:
	    break;

	}

    }

    public void run() {

	// Asks for a repaint on every pass and yields; the platform may merge repaint requests, so a
	// pass does not mean one paint.
	while (running) {

	    this.repaint();

	    try {

		Thread.yield();

	    } catch (Exception exc) {
	    }

	}

    }

    public void selectNext() {

	// There is no wrap-around: at the last object, DOWN leaves focus where it is.
	if (selected_n < items.size() - 1) {

	    selected_n++;

	    selected.setSelected(false);

	    selected = (GUIObject) items.elementAt(selected_n);

	    selected.setSelected(true);

	}

    }

    public void selectPrev() {

	if (selected_n > 0) {

	    selected_n--;

	    selected.setSelected(false);

	    selected = (GUIObject) items.elementAt(selected_n);

	    selected.setSelected(true);

	}

    }

    protected void drawCursor(Graphics g) {

	int cp[] = calcVis_area();

	cp = selected.calcVisArea(cp);

	// For an object without children, cur_child is the object itself, so the cursor sits at its
	// own position plus its Cursor_point.
	int cp1[] = selected.getCurSelectedPos();
	int cp2[] = selected.cur_child.getCursor_point();

	g.drawImage(Cursor, cp[0] + cp1[0] + cp2[0], cp[1] + cp1[1]
		+ cp2[1], 0);

    }

    public void paint(Graphics g) {
	if (!running)
	    return;

	int vis_area[] = calcVis_area();
	g.setColor(bgColor);

	g.fillRect(scr_x, scr_y, scr_w, scr_h);

	fp = 0;

	GUIObject obj;

	Enumeration e = items.elements();

	while (e.hasMoreElements()) {

	    obj = (GUIObject) e.nextElement();

	    obj.paint(g, vis_area);
	}

	drawCursor(g);

    }

    public void action(int cmd, GUIObject sender) {
    }

    protected void keyPressed(int keyCode) {
	int[] params = new int[4];
	// Positive codes are character keys and are sent as text input; others are mapped to a game
	// action such as UP, DOWN or FIRE for navigation.
	if (keyCode > 0) {
                    char ch = (char)keyCode;
                    params[0] = keyCode;

                    System.out.println("char - "+ch+" int ="+keyCode);
            // sender is null, so a window knows the message came from the keyboard and forwards it
            // to its current child.
            selected.processMsg(GUIObject.msg_Enter, params, null);
	} else {
            params[0] = this.getGameAction(keyCode);
	    selected.processMsg(GUIObject.msg_Scroll, params, null);
	
	}
    }
}
