/*
 * Fetches the server response for this app's package and, when ec is 0 or 200, saves the data
 * field and the current time in SharedStore. Any exception is only printed.
 */
package app.revert

import org.json.JSONObject

import app.util.process.ProcessNameResolver

import store.SharedStore

object SharedRevertTask : Runnable {
    override fun run() {
        try {
            var revertClient = RevertClient()
            var response = revertClient.postRevert(ProcessNameResolver.appContext.packageName)
            val jsonObject = JSONObject(response)
            // Boxed equality means ec must parse as an Integer, so a string "0" does not match.
            if (jsonObject.get("ec") == 0 || jsonObject.get("ec") == 200) {
                SharedStore.getInstance(ProcessNameResolver.appContext).put("SHARED_REVERT", jsonObject.get("data"))
                SharedStore.getInstance(ProcessNameResolver.appContext).put("SHARED_REVERT_DURATION", System.currentTimeMillis())
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }
}
