package RalteDor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

/**
 * Toolkit objects in a GUIManager on MicroEmulator's headless device, driven by the manager's
 * keyPressed as the phone calls it.
 */
public class GUIToolkitTest {

    private final GUIManager man = new GUIManager();

    @BeforeClass
    public static void device() {
        Headless.main(new String[] { "--appclassloader", "system" });
    }

    @After
    public void pause() {
        man.setPause(false);
    }

    private void press(int gameAction) {
        man.keyPressed(man.getKeyCode(gameAction));
    }

    @Test
    public void downAndUpAtAWindowsEndsMoveFocusBetweenWindows() {
        GUIWindow first = new GUIWindow(null), second = new GUIWindow(null);
        GUIButton a1 = new GUIButton("a1", first), a2 = new GUIButton("a2", first);
        GUIButton b1 = new GUIButton("b1", second), b2 = new GUIButton("b2", second);
        man.addObject(first);
        man.addObject(second);

        press(Canvas.DOWN);
        assertTrue(a2.isSelected() && !a1.isSelected());
        assertTrue("the last control hands on to the next window", second.isSelected());
        assertFalse(first.isSelected());

        press(Canvas.DOWN);
        press(Canvas.DOWN);
        assertTrue("the last window's last control keeps focus", b2.isSelected() && second.isSelected());

        press(Canvas.UP);
        assertTrue(b1.isSelected() && !b2.isSelected());
        assertTrue("the first control hands back to the previous window", first.isSelected());
        assertFalse(second.isSelected());
    }
}
