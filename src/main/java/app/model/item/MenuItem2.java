/*
 * Immutable record of a label, integer key, hint text and an integer range from minValue to
 * maxValue, all set by the constructor.
 */
package app.model.item;

public final class MenuItem2 {
    public final String label;
    public final int key;
    public final String hint;
    public final int minValue;
    public final int maxValue;

    public MenuItem2(String label, int key, String hint, int minValue, int maxValue) {
        this.label = label;
        this.key = key;
        this.hint = hint;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
