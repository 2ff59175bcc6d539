/*
 * Reads metadata.json from a media folder and derives a makeup type from its "makeup" array. It
 * then asks the renderer's feature manager whether that type is enabled. When it is, the folder
 * path is posted to the renderer's handler as message what=1; otherwise the type or error text is
 * only logged.
 */
package app.makeup

import android.os.Message
import android.util.Log

import com.cm.beauty.render.MediaRenderer
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.camera.util.FileUtil

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

class MakeupMetadataTask(
    @JvmField val mediaRenderer: MediaRenderer,
    @JvmField val media: String,
) : Runnable {

    override fun run() {
        // media is used as a directory path, and metadata.json is expected directly inside it.
        var file = File("${media}/metadata.json")
        var type: String
        if (!file.exists()) {
            type = "file not found"
        }else {
            var json: String
            try {
                json = FileUtil.readString(file)
                var jsonObject = JSONObject(json)
                var arr = jsonObject.get("makeup")
                arr = arr as JSONArray
                if (arr.length() == 0) {
                    var jsonItem = arr.get(0)
                    jsonItem = jsonItem as JSONObject
                    type = jsonItem.get("type") as String
                }else {
                    // The first item's type is the default, and any item of type makeup_lut turns
                    // the result into makeup_all, which is checked against MAKEUP_STYLE. For
                    // example, [makeup_lips, makeup_lut] gives makeup_all.
                    type = (arr.get(0) as JSONObject).get("type") as String
                    for (i in 0 until arr.length()) {
                        var jsonItem = arr.get(i);
                        jsonItem = jsonItem as JSONObject
                        val itemType = jsonItem.get("type") as String
                        if (itemType == "makeup_lut") {
                            type = "makeup_all"
                            break;
                        }
                    }
                }
            }catch (e: Throwable) {
                // Any read, JSON or cast error sets type to an error text that matches no branch
                // below, so nothing is posted.
                type = "metadata.json parse failed"
                Log.v("mediaRender", e.message.toString())
                e.printStackTrace()
            }
        }

        // Each metadata type string is paired with its MakeupType. Any other string, including the
        // error texts, takes the log branch.
        if (
            (type.equals("makeup_blush") && mediaRenderer.mFeatureManager.isFeatureEnabled(MakeupType.MAKEUP_BLUSH.type)) ||
            (type.equals("makeup_pupil") && mediaRenderer.mFeatureManager.isFeatureEnabled(MakeupType.MAKEUP_PUPIL.type)) ||
            (type.equals("makeup_lips") && mediaRenderer.mFeatureManager.isFeatureEnabled(MakeupType.MAKEUP_LIP.type)) ||
            (type.equals("makeup_facial") && mediaRenderer.mFeatureManager.isFeatureEnabled(MakeupType.MAKEUP_FACIAL.type)) ||
            (type.equals("makeup_eyebrow") && mediaRenderer.mFeatureManager.isFeatureEnabled(MakeupType.MAKEUP_EYEBOW.type)) ||
            (type.equals("makeup_eyes") && mediaRenderer.mFeatureManager.isFeatureEnabled(MakeupType.MAKEUP_EYESHADOW.type)) ||
            (type.equals("makeup_all") && mediaRenderer.mFeatureManager.isFeatureEnabled(MakeupType.MAKEUP_STYLE.type))
        ){
            val msg = Message.obtain()
            msg.what = 1
            msg.obj = media
            mediaRenderer.mHandler.sendMessage(msg)
        }else {
            Log.v("mediaRender", type)
        }
    }
}
