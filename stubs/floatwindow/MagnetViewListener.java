// Stand-in for the system float-window library (yhao FloatWindow, JitPack only) under the tree's names:
// told what happens to a float window (shown, hidden, dismissed, dragged, app sent to the desktop).
package floatwindow;

public abstract class MagnetViewListener {
    public abstract void onPositionUpdate(int x, int y);

    public abstract void onShow();

    public abstract void onHide();

    public abstract void onDismiss();

    public abstract void onMoveAnimStart();

    public abstract void onMoveAnimEnd();

    public abstract void onBackToDesktop();
}
