/*
 * Reads a JSON config file from the app's private files directory and exposes two string arrays
 * from it. Reading either array starts a lazy chain: build configDir, read configs.json line by
 * line, then turn the text into Configs with Gson. Each lazy value is cached after it first
 * succeeds.
 */
package com.galravan.ui.json_load

import android.content.Context
import com.galravan.ui.ext.config_type.Configs
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

class JsonParser {

    /**
     * Must be assigned before configDir or either array is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    companion object {

        private fun readFileText(jsonParser: JsonParser, filePath: String): String {
            val builder = StringBuilder()

            FileInputStream(File(filePath)).use { fis: FileInputStream ->
                InputStreamReader(fis).use { isr: InputStreamReader ->
                    BufferedReader(isr).use { br: BufferedReader ->
                        try {
                            var text: String? = null
                            // Stores each line in text and stops at end of stream. Every line, the
                            // last one included, gets a trailing newline, so lines "a" and "b"
                            // give "a\nb\n".
                            while (br.readLine().also {
                                    text = it
                                } != null) {
                                builder.append(text)
                                builder.append('\n')
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            return builder.toString()
        }

    }

    val configDir by lazy {
        context.applicationContext.filesDir.absolutePath + "/cosmos/config"
    }

    private val gson by lazy {
        Gson()
    }

    private val configs: Configs by lazy {
        gson.fromJson(
            readFileText(
                this,
                configDir + "/configs.json"
            ),
            Configs::class.java
        )
    }

    val beautyConfigArray: Array<String> by lazy {
        configs.beautyConfigs
    }

    val stickerConfigArray: Array<String> by lazy {
        configs.stickerConfigs
    }

}
