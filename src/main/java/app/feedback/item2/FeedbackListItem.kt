/*
 * Abstract common parent of the feedback row classes, implementing ListItem.
 */
package app.feedback.item2

import app.diff.ListItem

abstract class FeedbackListItem : ListItem
