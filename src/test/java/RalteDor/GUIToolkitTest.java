/*
 * Checks how a GUIManager moves focus between windows and how windows and check boxes paint and
 * respond, on MicroEmulator's headless device. Each test builds windows with child controls, adds
 * them to the manager, and sends game actions through keyPressed using the device's key code for
 * each action. Results are read from three places: selection state, the commands logged by the
 * manager's action override, or pixels of a 176 by 176 frame that paint draws into a fresh Image.
 */
package RalteDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

/**
 * Toolkit objects in a GUIManager on MicroEmulator's headless device, driven by the manager's
 * keyPressed as the phone calls it.
 */
public class GUIToolkitTest {

    /** Each command the manager's action receives, followed by its sender. */
    private final List<Object> actions = new ArrayList<Object>();

    /**
     * Anonymous subclass that records instead of handling: each action call appends the command,
     * then the sender, so every call adds two entries.
     */
    private final GUIManager man = new GUIManager() {
        public void action(int cmd, GUIObject sender) {
            actions.add(Integer.valueOf(cmd));
            actions.add(sender);
        }
    };

    @BeforeClass
    public static void device() {
        // Started once for the class with no MIDlet named, giving Image and the manager's canvas a
        // device to run on.
        Headless.main(new String[] { "--appclassloader", "system" });
    }

    @Before
    public void cursor() {
        // paint draws the cursor: a white pixel here
        man.setCursor(Image.createImage(1, 1));
    }

    @After
    public void pause() {
        man.setPause(false);
    }

    private void press(int gameAction) {
        // Goes through getKeyCode, so the code sent matches what the device assigns to that game
        // action.
        man.keyPressed(man.getKeyCode(gameAction));
    }

    /** One frame on a white Image: the manager's screen is left empty, so only its objects paint. */
    private int[] frame() {
        Image image = Image.createImage(176, 176);
        man.paint(image.getGraphics());
        int[] rgb = new int[176 * 176];
        image.getRGB(rgb, 0, 176, 0, 0, 176, 176);
        return rgb;
    }

    private static int at(int[] frame, int x, int y) {
        // Frames are row-major, so (20, 35) reads index 35 * 176 + 20 = 6180. The mask drops alpha
        // so colours compare as 0xRRGGBB.
        return frame[y * 176 + x] & 0xffffff;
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
        assertTrue("moving within a window keeps the window", first.isSelected() && !second.isSelected());
        press(Canvas.DOWN);
        assertTrue("the last control hands on to the next window", second.isSelected());
        assertFalse(first.isSelected());

        // From b1, the first DOWN reaches b2. The second has no later window to hand on to, so
        // focus stays on b2.
        press(Canvas.DOWN);
        press(Canvas.DOWN);
        assertTrue("the last window's last control keeps focus", b2.isSelected() && second.isSelected());

        press(Canvas.UP);
        assertTrue(b1.isSelected() && !b2.isSelected());
        assertTrue(second.isSelected() && !first.isSelected());
        press(Canvas.UP);
        assertTrue("the first control hands back to the previous window", first.isSelected());
        assertFalse(second.isSelected());
    }

    @Test
    public void captionIsDrawnInsideItsWindowsCaptionBar() {
        GUIWindow window = new GUIWindow(null);
        window.setSize(100, 0, 70, 50);
        window.setCaption("Caption");
        man.addObject(window);

        int[] frame = frame();
        int left = 0, inside = 0;
        // Rows 0 to 14 are the caption bar. Black pixels there are split at x = 100, the window's
        // left edge.
        for (int y = 0; y < 15; y++) {
            for (int x = 0; x < 176; x++) {
                if (at(frame, x, y) == 0x000000) {
                    if (x < 100) {
                        left++;
                    } else {
                        inside++;
                    }
                }
            }
        }
        assertEquals("caption pixels left of the window", 0, left);
        assertTrue(inside > 0);
    }

    @Test
    public void fireFlipsTheCheckBoxsMarkAndStillSendsCommandOne() {
        GUIWindow window = new GUIWindow(null);
        window.setSize(0, 0, 100, 100);
        window.setCaption("Check");
        GUICheckBox box = new GUICheckBox(window);
        box.setSize(10, 10, 20, 20);
        box.setBgColor(0xffffff);
        man.addObject(window);

        // the box stands at (10, 25), below the caption bar; it has focus
        int[] frame = frame();
        assertFalse(box.isChecked());
        assertEquals("box", 0xffffff, at(frame, 20, 35));
        // 0xffffff / 2 is integer division, giving 0x7fffff. x = 9 is one pixel left of the box's
        // edge at x = 10.
        assertEquals("focus outline", 0xffffff / 2, at(frame, 9, 35));

        press(Canvas.FIRE);
        assertTrue(box.isChecked());
        frame = frame();
        assertEquals("mark", 0x000000, at(frame, 20, 35));
        // (11, 26) lies one pixel inside the box's corner at (10, 25), so the mark leaves a white
        // border.
        assertEquals("box around the mark", 0xffffff, at(frame, 11, 26));

        press(Canvas.FIRE);
        assertFalse(box.isChecked());
        assertEquals(0xffffff, at(frame(), 20, 35));
        // Checking and unchecking both send command 1 with the box as sender, so two presses log
        // four entries.
        assertEquals(Arrays.asList(new Object[] { Integer.valueOf(1), box, Integer.valueOf(1), box }),
                actions);
    }
}
