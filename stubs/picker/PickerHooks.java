package picker;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the media picker's global hooks (the picker library is not served). The app sets
 * cameraPermissionHandler (MediaSelector): the picker hands it the activity and its camera action
 * and the handler runs the action once the camera permission is granted. The stand-in picker
 * (com.obvovik.media.matisse) has no camera capture, so the hook is only stored.
 */
public final class PickerHooks {

    private PickerHooks() {
    }

    public static Function2<? super FragmentActivity, ? super Runnable, Unit> cameraPermissionHandler;
}
