/*
 * Stand-in for the vendor beauty SDK's licence-library loader (loader.LicenseLibraryLoader), which the
 * licence check com.galravan.beauty.auth.FileUtils uses. It loads the native licence library "mmlic"
 * as the SDK does; no such library exists here, so load throws UnsatisfiedLinkError and the licence
 * stays refused (FileUtils.loaded = false). See stubs/README.rtc-beauty.md.
 */
package loader;

import android.content.Context;

public class LicenseLibraryLoader {

    public void load(Context context) {
        System.loadLibrary("mmlic");
    }
}
