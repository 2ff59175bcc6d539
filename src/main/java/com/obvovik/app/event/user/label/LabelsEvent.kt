package com.obvovik.app.event.user.label

import app.util5.ChatTypeChecker

import android.text.TextUtils
import app.diff.ListItem
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable
import java.util.Objects

/**
 * Each entry under "labels" becomes a TitleLabel, in response order.
 */
class LabelsEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

  val labels = ChatTypeChecker.mapToList(jsonData.optJson("labels").toList()) { TitleLabel(it) }

  class TitleLabel(jsonData: JsonData) : ListItem {
    val type: String = jsonData.optString("type")
    val typeName: String = jsonData.optString("typeName")
    val personalityLabels =
        ChatTypeChecker.mapToList(jsonData.optJson("personalityLabels").toList()) { TextLabel(it) }

    override fun getViewType(): Int = 0

    /**
     * Groups are matched by type alone, so renaming a group keeps its identity.
     */
    fun isSameItem(other: TitleLabel) = TextUtils.equals(type, other.type)

    /**
     * Contents match only when both lists hold equal labels in the same order; a reordered list
     * counts as changed.
     */
    fun isSameItemContent(other: TitleLabel): Boolean {
      if (!TextUtils.equals(typeName, other.typeName)) return false
      // The size check must come first, so the indexed reads below never run past the shorter
      // list.
      if (personalityLabels.size != other.personalityLabels.size) return false
      repeat(personalityLabels.size) {
        if (!personalityLabels[it].isSameItem(other.personalityLabels[it])) return false
        if (!personalityLabels[it].isSameItemContent(other.personalityLabels[it])) return false
      }
      return true
    }
  }

  class TextLabel(jsonData: JsonData) : ListItem, Serializable {
    val id: String = jsonData.optString("id")
    val labelName: String = jsonData.optString("labelName")
    val labelUrl: String = jsonData.optString("labelUrl")
    val subLabel: String = jsonData.optString("subLabel")
    /**
     * Selection is local UI state, never read from JSON, so every fresh parse starts unselected.
     */
    var isSelect = false

    override fun getViewType(): Int = 0

    /**
     * A null label gives a null id, which TextUtils.equals treats as unequal to any non-null id.
     */
    fun isSameItem(label: TextLabel?): Boolean = TextUtils.equals(id, label?.id)

    /**
     * A toggle of isSelect counts as a content change, so the diff rebinds the row.
     */
    fun isSameItemContent(label: TextLabel?): Boolean {
      return TextUtils.equals(labelName, label?.labelName) && isSelect == label?.isSelect
    }

    /**
     * Equality and hash use id only, so a set or list lookup finds a label whatever its name or
     * selection.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TextLabel) return false
      return id == other.id
    }

    override fun hashCode(): Int {
      return Objects.hash(id)
    }
  }
}
