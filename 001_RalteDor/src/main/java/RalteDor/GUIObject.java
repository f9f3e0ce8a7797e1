/*
 * Forms a tree of drawable nodes: the constructor links a node into its parent's child list, free
 * unlinks it, and paint fills the node's own rectangle and then recurses into each child in
 * insertion order, so children appear over their parent. Commands go to whichever GUIaction was
 * set.
 */
package RalteDor;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class GUIObject {

    protected GUIObject parent;
    protected Vector childs;
    protected GUIaction action;
    protected int x, y, height, width;
    protected boolean visible;
    private int bgColor = 0x0d0d0d;

    /**
     * The child list must exist before addToParent runs; a null parent makes a root that no node
     * holds.
     */
    public GUIObject(GUIObject par) {
        childs = new Vector();
        parent = par;
        addToParent();
    }

    protected void free() {
        if (parent != null) {
            parent.delChild(this);
        }
    }

    private void addChild(GUIObject obj) {
        childs.addElement(obj);
    }

    private void delChild(GUIObject obj) {
        childs.removeElement(obj);
    }

    protected void setAction(GUIaction act) {
        action = act;
    }

    protected void addToParent() {
        if (parent != null) {
            parent.addChild(this);
        }
    }

    /**
     * Hook for the area children are painted within; the base version returns the incoming array
     * unchanged.
     */
    protected int[] calcVisArea(int[] vis_area) {
        return vis_area;

    }

    protected void paint(Graphics g, int[] vis_area) {
        g.setColor(bgColor);
        g.fillRect(x, y, height, width);
        vis_area = calcVisArea(vis_area);
        Enumeration e = childs.elements();
        while (e.hasMoreElements()) {
            GUIObject chobj = (GUIObject) e.nextElement();
            chobj.paint(g, vis_area);

        }
    }

    /**
     * setAction must be called first, otherwise action is null and this call throws
     * NullPointerException.
     */
    protected void command(int cmd) {
        action.action(cmd, this);
    }
}
