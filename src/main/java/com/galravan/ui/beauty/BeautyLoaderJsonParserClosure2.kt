/*
 * Supplies a new JsonParser on every call, so each caller gets its own instance.
 */
package com.galravan.ui.beauty

import com.galravan.ui.json_load.JsonParser

internal object BeautyLoaderJsonParserClosure2 : () -> JsonParser {
    override fun invoke(): JsonParser = JsonParser()
}
