/*
 * List item built from JSON, taking id and statement text, which must be non-null, with a fixed
 * view type of 0.
 */
package app.statement

import app.diff.ListItem
import com.srain.cube.request.JsonData

class StatementItem(jsonData: JsonData) : ListItem {
    @JvmField
    val statementId = jsonData.optString("id")!!
    @JvmField
    val statementText = jsonData.optString("statement")!!

    init {
        // The frequency is read but not kept
        jsonData.optInt("frequency")
    }

    override fun getViewType() = 0
}
