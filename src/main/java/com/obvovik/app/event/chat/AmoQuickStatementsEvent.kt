/*
 * Parses a tagged JSON response into a type string and two string lists read from nested
 * statementsMap arrays.
 */
package com.obvovik.app.event.chat

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

/**
 * Amo友好输出
 *
 */
class AmoQuickStatementsEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val type: String = jsonData.optString("type")

    /**
     * The two private arrays below read from this, so it must be declared first because Kotlin
     * initializes properties in order.
     */
    val statementsMap = jsonData.optJson("statementsMap")
    // 投放打招呼语
    private val _greetMap = statementsMap.optJson("greet").optArrayOrNew()
    // 隐私打招呼语
    private val _privacyGreetingMap = statementsMap.optJson("privacyGreeting").optArrayOrNew()

    /**
     * Copies the JSON array into an immutable list; a three-element array gives a list of size 3.
     */
    val greetMap: List<String> = List(_greetMap.length()) { _greetMap.getString(it) }

    val privacyGreetingMap: List<String> = List(_privacyGreetingMap.length()) { _privacyGreetingMap.getString(it) }

}
