// Stand-in for the system float-window library (yhao FloatWindow, JitPack only) under the tree's names:
// FloatWindow is one window of the registry (its IFloatWindow). Called members only.
package floatwindow;

public abstract class FloatWindow {

    /** Shows the window's view again. */
    public abstract void show();

    /** Keeps the window but stops showing its view. */
    public abstract void hide();

    /** Takes the window off the screen for good. */
    public abstract void dismiss();
}
