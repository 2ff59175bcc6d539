// Stand-in for the system float-window library (yhao FloatWindow, JitPack only) under the tree's names:
// told whether the overlay permission lets a float window be shown.
package floatwindow;

public abstract class PermissionListener {
    public abstract void onSuccess();

    public abstract void onFail();
}
