/*
 * Callback through which GUI objects report a command code; GUIManager implements it.
 */
package RalteDor;

public interface GUIaction {

    void action(int cmd, GUIObject sender);

}
