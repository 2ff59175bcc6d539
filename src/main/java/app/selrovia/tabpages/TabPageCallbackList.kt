package app.selrovia.tabpages

import app.diff.SqlStatement
import app.feedback.item.FeedbackMessageItem

/**
 * Binds the statement type to feedback message items, leaving the second type argument open as
 * Any.
 */
public class TabPageCallbackList : SqlStatement<FeedbackMessageItem, Any>() {

}
