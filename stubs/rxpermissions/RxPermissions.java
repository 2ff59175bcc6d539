// Stand-in for RxPermissions (tbruyelle/RxPermissions, JitPack only, not served here), under the
// name the app imports (rxpermissions.RxPermissions). requestEach emits one PermissionItem per
// permission, in the order asked, then completes. Permissions already granted are answered at
// once; the others are asked of the system through the host Activity's ActivityResultRegistry
// (the platform's runtime-permission request) and answered when its result comes back.
package rxpermissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<PermissionItem> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<PermissionItem>() {
            @Override
            public void subscribe(final ObservableEmitter<PermissionItem> emitter) {
                final List<String> missing = new ArrayList<>();
                for (String p : permissions) {
                    if (!isGranted(p)) {
                        missing.add(p);
                    }
                }
                if (missing.isEmpty()) {
                    emitAll(emitter, permissions);
                    return;
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    emitter.onError(new IllegalStateException("host activity is gone"));
                    return;
                }
                final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
                holder[0] = activity.getActivityResultRegistry().register(
                        "rxpermissions#" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                holder[0].unregister();
                                // The callback ignores the result map and re-checks every
                                // permission with checkSelfPermission, including those granted
                                // before the request. RxPermissions instead takes the answers from
                                // the request's grant results.
                                emitAll(emitter, permissions);
                            }
                        });
                holder[0].launch(missing.toArray(new String[0]));
            }
        });
    }

    private void emitAll(ObservableEmitter<PermissionItem> emitter, String[] permissions) {
        for (String p : permissions) {
            if (emitter.isDisposed()) {
                return;
            }
            boolean granted = isGranted(p);
            emitter.onNext(new PermissionItem(p, granted,
                    !granted && activity.shouldShowRequestPermissionRationale(p)));
        }
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}
