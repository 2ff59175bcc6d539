/*
 * Holds a static Context and one shared CustomToast, and shows toast text from messages handled on
 * the main looper. Message 1365 ignores empty text, swallows any failure and restores the toast's
 * earlier duration. Message 1366 always asks for the short duration. Message 1367 restores the
 * duration but has no empty check or exception handling. The context must be set before the first
 * instance is built.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;
import app.device.ReadConstants;

public class ToastHelper {
    public Toast toast = null;
    public static Context context;

    public static CustomToast instance;

    /**
     * Throws unless the static context is set, then calls createToast, which a subclass must
     * override because the base version throws.
     */
    public ToastHelper(){
        if (context == null){
            throw new RuntimeException("Showner not been activated. You must call 'doEnable(Context c)' method before");
        }
        createToast();
    }

    public void createToast(){
        throw null;
    }


    /**
     * Bound to the main looper, so toasts are built and shown on the UI thread whatever thread
     * sends the message.
     */
    private static Handler context_handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msgObj) {
            int msgCode = msgObj.what;
            switch (msgCode) {
                case 1365:
                    /** Основное сообщение для тоста, где задается время отображения */
                    CharSequence text = (CharSequence) msgObj.obj;
                    int secTime = msgObj.arg1;
                    if (!TextUtils.isEmpty(text)) {
                        try {
                            if (ToastHelper.instance == null) {
                                ToastHelper.instance = CustomToast.newInstance();
                            }

                            // Saved because showToast may switch the duration to LENGTH_LONG; it
                            // is put back after show.
                            int previousDuration = ToastHelper.instance.toast.getDuration();

                            ToastHelper.instance.showToast(text, false, secTime);

                            ToastHelper.instance.toast.setDuration(previousDuration);

                        } catch (Throwable e) {
                            e.getLocalizedMessage();
                            int ignored = ReadConstants.flag;
                        }
                    }
                    break;

                case 1366:
                    /** Сообщение для тоста с короткой длительностью */
                    CharSequence shortText = (CharSequence) msgObj.obj;
                    // Created lazily; with no try block here, a missing context lets the
                    // constructor's exception escape handleMessage.
                    if (ToastHelper.instance == null) {
                        ToastHelper.instance = CustomToast.newInstance();
                    }

                    ToastHelper.instance.showToast(shortText, false, Toast.LENGTH_SHORT);
                    break;

                case 1367:
                    /** Сообщение для тоста с заданной длительностью, без проверки на пустой текст */
                    CharSequence timedText = (CharSequence) msgObj.obj;
                    int secTime1 = msgObj.arg1;
                    if (ToastHelper.instance == null) {
                        ToastHelper.instance = CustomToast.newInstance();
                    }

                    int previousDuration = ToastHelper.instance.toast.getDuration();

                    ToastHelper.instance.showToast(timedText, false, secTime1);

                    ToastHelper.instance.toast.setDuration(previousDuration);
                    break;


            }
        }
    };

}
