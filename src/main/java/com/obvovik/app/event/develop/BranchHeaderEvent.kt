package com.obvovik.app.event.develop

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class BranchHeaderEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    /**
     * Entries come from the "items" array; each entry becomes one Branch.
     */
    val branchs = ChatTypeChecker.mapToList(jsonData.optJson("items").toList()) { item -> Branch(item) }

    class Branch(jsonData: JsonData) {
        val functionName: String = jsonData.optString("functionName")
        /**
         * The JSON key is "branchName", not "testBranch".
         */
        val testBranch: String = jsonData.optString("branchName")
        val status: String = jsonData.optString("status")
    }
}
