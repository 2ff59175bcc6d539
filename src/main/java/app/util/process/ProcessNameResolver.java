/*
 * Works out the name of the current process. resolveProcessName returns null until appContext is
 * set and prefers a non-empty processName. Otherwise getProcessInManifest matches this pid against
 * ActivityManager's running processes and, failing that, reads /proc/<pid>/cmdline, returning ""
 * if both fail.
 */
package app.util.process;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.util.List;

import app.device.ReadConstants;
import app.util.stream.Streams;

public final class ProcessNameResolver {

	public static Context appContext = null;
	public static String processName = null;
	/** The package name, without a ":process" suffix; filled by ExecutorHelper on first use. */
	public static String cachedPackageName = null;

	private static String getProcessInManifest() {

		String process = "";

		int pid = android.os.Process.myPid();
		if (pid <= 0) {
			return process;
		}

		ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.RunningAppProcessInfo processInfo = null;
		try {
			// Errors here, a null list included, are ignored and lead to the cmdline fallback.
			List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo info : processes) {
				if (info.pid == pid) {
					processInfo = info;
					break;
				}
			}
		} catch (Exception e) {
		}

		if (processInfo != null) {
			process = processInfo.processName;
			return process;
		}

		// Fall back to the command line of this process
		byte[] b = new byte[128];
		FileInputStream in = null;
		try {
			in = new FileInputStream("/proc/" + pid + "/cmdline");
			int len = in.read(b);
			if (len > 0) {
				for (int i = 0; i < len; i++) {
					// cmdline is NUL-separated, so the scan stops at the first zero or negative
					// byte: "app:push\0x" yields "app:push". At most 128 bytes are read, so longer
					// names are cut.
					if (b[i] <= 128 && b[i] > 0) {
						continue;
					} else {
						len = i;
						break;
					}
				}
				process = new String(b, 0, len);
			}
		} catch (Exception e) {
			int ignored = ReadConstants.flag;
		} finally {
			Streams.closeQuietly(in);
		}
		return process;
	}

	public static String resolveProcessName() {
		if (appContext == null) {
			return null;
		}
		if (!TextUtils.isEmpty(processName)) {
			return processName;
		}
		return getProcessInManifest();
	}
}
