/*
 * Shows text in one centred Toast, which is rebuilt before each showing on Android P and later.
 */
package toast;

import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

public final class CustomToast extends ToastHelper{

    /**
     * The ToastHelper constructor already called createToast, so this second call replaces that
     * toast.
     */
    public static CustomToast newInstance() {
        CustomToast o = new CustomToast();
        o.createToast();
        return o;
    }
    public CustomToast() {
        super();
    }
    public final void showToast(CharSequence text, boolean centred, int durationInSeconds) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            createToast();
        }

        toast.setText(text);
        // The value goes straight to setDuration, so it is a Toast duration constant; text of ten
        // or more characters, such as 'Hello world', turns LENGTH_SHORT into LENGTH_LONG.
        if (text != null && text.length() > 9 && durationInSeconds == Toast.LENGTH_SHORT) {
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast.setDuration(durationInSeconds);
        }

        toast.show();
    }
    @Override
    public final void createToast() {
        toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER,-1,0);
    }
}
