/*
 * Builds a demo screen as a MIDlet: it loads a cursor image, creates a MyGUI manager and a main
 * window holding an edit field and a button, sizes and colours them, registers the window with the
 * manager and makes the manager the current display. butt2 is static so MyGUI can compare an
 * action's sender against it.
 */
import RalteDor.GUIButton;
import RalteDor.GUIEdit;
import RalteDor.GUIManager;
import RalteDor.GUIObject;
import RalteDor.GUIWindow;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class testGUI extends MIDlet {

    private MyGUI man;
    public static GUIButton butt2;
    public GUIWindow window1,  ch_w;
    public static GUIEdit edit;
    private Image cur1;
    private int[] Cursor_point;

    /**
     * All setup happens during construction, which is why startApp is left empty.
     */
    public testGUI() {
        initialize();
    }

    private void initialize() {
        try {
            cur1 = Image.createImage("/cur1.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        man = new MyGUI();
        man.setCursor(cur1);
        window1 = new GUIWindow(null);
        window1.setSize(0, 0, 200, 200);
        window1.setBgColor(0x55555555);
        window1.setCaption("!!! Main Window !!!");
        edit = new GUIEdit(window1);
        butt2 = new GUIButton("Press Button", window1);
        edit.setSize(0, 0, 80, 5);
        edit.setBorder(0xaaaaaaaa, 3);
        // Two values, 80 and 5, the same as the third and fourth arguments of edit's setSize.
        Cursor_point = new int[2];
        Cursor_point[0] = 80;
        Cursor_point[1] = 5;
        edit.setCursor_point(Cursor_point);
        butt2.setSize(0, 45, 80, 25);
        butt2.setBgColor(0xffffffff);
        man.setScreen(true);
        man.setScroll_x(5);
        man.setScroll_y(5);
        man.addObject(window1);
        getDisplay().setCurrent(man);
    }

    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    public void exitMIDlet() {
        man.Destroy();
        getDisplay().setCurrent(null);
        notifyDestroyed();
    }

    public void startApp() {
    }

    public void pauseApp() {
    }

    /**
     * Routes platform destruction through exitMIDlet, which destroys the manager, clears the
     * display and reports destruction.
     */
    public void destroyApp(boolean unconditional) {
        exitMIDlet();
    }
}
