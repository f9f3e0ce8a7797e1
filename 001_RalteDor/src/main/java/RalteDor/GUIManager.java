/*
 * Serves as the drawing surface: a background thread keeps requesting repaints, and each paint
 * fills the screen rectangle with the background colour, then paints the selected object and every
 * registered top-level object, handing each a four-value area built from the screen fields.
 */
package RalteDor;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GUIManager extends Canvas implements Runnable, GUIaction {

    /**
     * Painted before the items list, so anything in items is drawn over it.
     */
    protected GUIObject selected;
    protected Vector items = new Vector();
    protected int bgColor = 0xdd0000;
    /**
     * Set by setScreen; paint uses them as the fillRect rectangle, scr_h as its width and scr_w as
     * its height.
     */
    protected int scr_x, scr_y, scr_h, scr_w;
    /**
     * Starts true so the loop in run begins at once; setPause(false) ends that loop.
     */
    private boolean running = true, init;
    private int x, y, x2, y2;

    public void setScreen(int x, int y, int x2, int y2) {
        scr_x = x;
        scr_y = y;
        scr_h = x2;
        scr_w = y2;
    }

    public void addObject(GUIObject obj) {
        items.addElement(obj);
    }

    private boolean isVisible(int n) {
        return true;
    }

    /**
     * Builds a fresh array on each call, so an object that changes its copy leaves the manager's
     * fields untouched.
     */
    protected int[] calcVis_area() {
        int[] vis_area = new int[4];
        vis_area[0] = scr_x;
        vis_area[1] = scr_y;
        vis_area[2] = scr_h;
        vis_area[3] = scr_w;
        return vis_area;
    }

    public void setPause(boolean flag) {
        running = flag;
    }

    public void setSizes(int xs, int ys, int hs, int ws) {
        x = xs;
        y = ys;
        x2 = hs;
        y2 = ws;
    }

    /**
     * The repaint thread starts as soon as the manager is built; no separate start call is needed.
     */
    public GUIManager() {
        new Thread(this).start();
    }

    public void run() {
        // Repaint loop, roughly every 25 ms until paused
        while (running) {
            repaint();
            Thread.currentThread().yield();

            try {
                // A 25 ms pause gives about forty repaint requests a second; the swallowed
                // exception means an interrupt only shortens one wait.
                Thread.currentThread().sleep(25);
            } catch (Exception e) {
            }
        }

    }

    public void paint(Graphics g) {
        int[] vis_area = calcVis_area();

        g.setColor(bgColor);
        g.fillRect(scr_x, scr_y, scr_h, scr_w);
        if (selected != null) {
            selected.paint(g, vis_area);
        }
        Enumeration e = items.elements();
        while (e.hasMoreElements()) {
            GUIObject obj = (GUIObject) e.nextElement();
            obj.paint(g, vis_area);
        }
    }

    /**
     * Empty default; subclasses override it to react to commands sent by GUIObjects.
     */
    public void action(int cmd, GUIObject sender) {
    }

    protected void keyPressed(int keyCode) {
    }
}
