package com.galravan.ui.beauty

import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.BeautyType
import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.MakeupStyleType
import com.galravan.ui.ext.config_type.OneKeyBeautyType
import com.galravan.ui.ext.config_type.RenderType
import com.galravan.ui.ext.config_type.LookupTabData
import com.galravan.ui.ext.config_type.MakeupStyleTabData
import com.galravan.ui.ext.config_type.MakeupTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyTabData
import com.galravan.ui.ext.config_type.TabData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonParser
import java.io.File

/**
 * Reads the panel's tab configs (the files configs.json names under beautyConfigs, in the parser's
 * config dir) on a worker, then hands the tabs to onLoaded. Tab ids as the panel reads them: 0 one-key
 * beauty, 1 face beauty, 2 body beauty, 3 makeup styles, 4 makeup, 5 lookups. A file that is missing
 * or does not parse is skipped.
 */
internal class BeautyLoaderLoadConfigClosure(
    private val loader: BeautyLoader,
    private val onLoaded: (List<TabData>) -> Unit
) : Runnable {

    override fun run() {
        val gson = Gson()
        val tabs = ArrayList<TabData>()
        val names = try {
            loader.jsonParser.beautyConfigArray
        } catch (e: Exception) {
            e.printStackTrace()
            emptyArray()
        }
        for (name in names) {
            try {
                val text = File(loader.jsonParser.configDir, name).readText()
                val id = JsonParser.parseString(text).asJsonObject.get("id")?.asInt ?: continue
                val type = when (id) {
                    0 -> OneKeyBeautyTabData::class.java
                    1, 2 -> BeautyTabData::class.java
                    3 -> MakeupStyleTabData::class.java
                    4 -> MakeupTabData::class.java
                    5 -> LookupTabData::class.java
                    else -> TabData::class.java
                }
                // Each tab's items carry that tab's render type (the panel casts them so).
                val renderKind = when (id) {
                    0 -> OneKeyBeautyType::class.java
                    1, 2 -> BeautyType::class.java
                    3 -> MakeupStyleType::class.java
                    5 -> LookupType::class.java
                    else -> RenderType::class.java
                }
                val tabGson = GsonBuilder().registerTypeAdapter(RenderType::class.java,
                    JsonDeserializer { json, _, _ -> gson.fromJson(json, renderKind) }).create()
                tabs.add(tabGson.fromJson(text, type))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        tabs.sortBy { it.id }
        onLoaded(tabs)
    }
}
