/*
 * Fixes PagedListLoader's type arguments to FeedbackMessageItem and Any, with an empty body.
 */
package app.selrovia.tabpages

import app.diff.PagedListLoader
import app.feedback.item.FeedbackMessageItem

public class TabPageCallbackList : PagedListLoader<FeedbackMessageItem, Any>() {

}
