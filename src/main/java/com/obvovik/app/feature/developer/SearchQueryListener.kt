/*
 * Filters the controller's branch list as the search text changes, matching the trimmed,
 * lowercased text against each branch's function name or test branch name.
 */
package com.obvovik.app.feature.developer

import android.widget.SearchView
import com.obvovik.app.event.develop.BranchHeaderEvent

class SearchQueryListener(val controller: DevelopConsoleController) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val adapter = controller.adapter
        if (newText != null) {
            val keywordLowerCase = newText.trim().lowercase()
            adapter.keyword = keywordLowerCase
            // The visible list is rebuilt from the full items on every change so filters don't
            // stack; an empty query matches every item.
            adapter.data.clear()
            adapter.items?.filterTo(adapter.data) { item ->
                item as BranchHeaderEvent.Branch
                val fullName = item.functionName.lowercase()
                fullName.contains(keywordLowerCase) || item.testBranch.lowercase()
                    .contains(keywordLowerCase)
            }
            adapter.notifyDataSetChanged()
        }
        return false
    }
}
