/*
 * Mutable size and padding fields; computeSampleSize passes width, activity2, the constant 2 and
 * activity2 again to a helper.
 */
package app.config7;

public final class ImageSize {
    public int activity2;
    public int height;
    public int insetStart;
    public int paddingBottom;
    public int paddingRight;
    public int paddingTop;
    public int viewBinding;
    public int width;

    public final int computeSampleSize() {
        return androidx.appcompat.widget.u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬘ(this.width, this.activity2, 2, this.activity2);
    }
}
