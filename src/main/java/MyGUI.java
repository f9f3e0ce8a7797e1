/*
 * Prints a message only for actions sent by the static testGUI.butt2 button.
 */
import RalteDor.GUIManager;
import RalteDor.GUIObject;

public class MyGUI extends GUIManager {

    public void action(int cmd, GUIObject sender) {
        if (sender == testGUI.butt2) {
            System.out.println(" button2 pressed !!!");
        }
    }
}
