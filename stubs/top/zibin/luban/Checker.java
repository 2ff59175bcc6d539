// Stand-in for Luban (top.zibin.luban, Curzibn/Luban image compression), which no registry here
// serves. Path checks used before opening an image.
package top.zibin.luban;

public final class Checker {

    private Checker() {
    }

    /** True for a content:// URI string, which must be opened through a ContentResolver. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
