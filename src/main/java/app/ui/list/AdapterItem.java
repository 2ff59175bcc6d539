package app.ui.list;

/**
 * A date picked in a date dialog (year, month, day as the picker gives them) and the callback that
 * gets it when the dialog's button is pressed (DialogActionListener).
 */
public final class AdapterItem {

    /** Receives the picked date; null drops it. */
    public interface DateCallback {
    }

    public DateCallback dateCallback;
    public int year;
    public int month;
    public int day;
}
