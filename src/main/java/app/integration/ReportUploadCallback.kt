/*
 * Receives the result of uploading instrument data and clears that data only after the server
 * confirms that the upload succeeded.
 */
package app.integration

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

class ReportUploadCallback(@JvmField val instrumentData: InstrumentData) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null) {
                val data = response.jsonObject
                // A null body skips the clear, and a missing success key throws a JSONException
                // that is ignored, so the data stays stored.
                if (data?.getBoolean("success") == true) {
                    instrumentData.clear()
                }
            }
        } catch (e: JSONException) {

        }
    }

}
