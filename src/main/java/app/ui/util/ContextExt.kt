/*
 * Context helpers that register a broadcast receiver across Android versions and open a URL in
 * another app.
 */
package app.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build

fun Context.registerReceiverCompat(
    broadcastReceiver: BroadcastReceiver,
    intentFilter: IntentFilter
) {
    // The flag-taking overload exists from Android 13; RECEIVER_EXPORTED lets broadcasts from
    // other apps reach the receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}

/** Opens [url] with an external VIEW intent; failures are only printed. */
fun Context.openUrl(url: String) {
    // An ActivityNotFoundException, thrown when no app handles the URL, is caught here and does
    // not crash the caller.
    kotlin.runCatching {
        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    }.onFailure { it.printStackTrace() }
}
