import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the testGUI MIDlet in MicroEmulator's headless host, as a phone would, and drives it
 * with the phone's key codes.
 */
public class testGUITest {

    private final PrintStream out = System.out;

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private testGUI midlet;

    private DisplayAccess phone;

    private MyGUI man;

    @Before
    public void start() throws InterruptedException {
        System.setOut(new PrintStream(printed, true));
        Headless.main(new String[] { "--appclassloader", "system", "testGUI" });
        midlet = (testGUI) MIDletBridge.getCurrentMIDlet();
        phone = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // the host shows the screen that setCurrent asked for from its own event thread
        for (int wait = 0; wait < 100 && !(phone.getCurrent() instanceof MyGUI); wait++) {
            Thread.sleep(20);
        }
        man = (MyGUI) phone.getCurrent();
    }

    @After
    public void exit() {
        if (man.getCursor() != null) {
            midlet.destroyApp(true);
        }
        System.setOut(out);
    }

    /** Presses a key as the phone does, and waits until the host's event thread has delivered it. */
    private void press(int keyCode) throws InterruptedException {
        phone.keyPressed(keyCode);
        CountDownLatch delivered = new CountDownLatch(1);
        phone.getDisplay().callSerially(delivered::countDown);
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
    }

    /** One frame painted into an Image, as 0xRRGGBB pixels row by row. */
    private int[] frame() {
        int w = man.getWidth(), h = man.getHeight();
        Image image = Image.createImage(w, h);
        man.paint(image.getGraphics());
        int[] rgb = new int[w * h];
        image.getRGB(rgb, 0, w, 0, 0, w, h);
        return rgb;
    }

    private int at(int[] frame, int x, int y) {
        return frame[y * man.getWidth() + x] & 0xffffff;
    }

    @Test
    public void startShowsWindowCaptionBarEditButtonAndCursor() {
        int[] frame = frame();
        assertEquals("window", 0x555555, at(frame, 150, 150));
        assertEquals("caption bar", 0x0000ff, at(frame, 5, 7));
        assertEquals("edit field's border", 0xaaaaaa, at(frame, 60, 16));
        assertEquals("window below the edit, which is 5 px tall", 0x555555, at(frame, 60, 30));
        assertEquals("button", 0xffffff, at(frame, 75, 62));
        // the edit, at (0, 15) below the caption bar, has focus: its cursor point (80, 5) is added
        assertEquals("cursor", 0xff0000, at(frame, 82, 22));
        assertEquals("no cursor at the edit's origin", 0xaaaaaa, at(frame, 2, 16));
    }

    @Test
    public void digitsAndHashTypeIntoTheEdit() throws InterruptedException {
        press('1');
        press('2');
        press('#');
        assertEquals("12.", testGUI.edit.getValue());
    }

    @Test
    public void downAndUpMoveFocusBetweenEditAndButton() throws InterruptedException {
        press(man.getKeyCode(Canvas.DOWN));
        assertTrue(testGUI.butt2.isSelected());
        assertFalse(testGUI.edit.isSelected());
        // the button's cursor point is (0, 0): the cursor stands at its origin (0, 60)
        assertEquals(0xff0000, at(frame(), 2, 62));
        press(man.getKeyCode(Canvas.UP));
        assertTrue(testGUI.edit.isSelected());
        assertFalse(testGUI.butt2.isSelected());
    }

    @Test
    public void fireOnTheButtonPrintsAndOnTheEditNothing() throws InterruptedException {
        press(man.getKeyCode(Canvas.FIRE));
        assertFalse(printed.toString().contains("pressed"));
        press(man.getKeyCode(Canvas.DOWN));
        press(man.getKeyCode(Canvas.FIRE));
        assertTrue(printed.toString().contains(" button2 pressed !!!"));
    }

    @Test
    public void destroyAppStopsRepaintingAndFreesTheObjects() {
        printed.reset();
        midlet.destroyApp(true);
        assertEquals("window, edit and button freed", 3,
                printed.toString().split("--- free mem ---", -1).length - 1);
        assertNull(man.getCursor());
        assertEquals("paused: nothing is painted", 0xffffff, at(frame(), 150, 150));
    }
}
