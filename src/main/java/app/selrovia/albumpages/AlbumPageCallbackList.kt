/*
 * Fixes PagedListLoader's type arguments to PlainFeedbackItem and Any and adds nothing else.
 */
package app.selrovia.albumpages

import app.diff.PagedListLoader
import app.feedback.plain.PlainFeedbackItem

public class AlbumPageCallbackList : PagedListLoader<PlainFeedbackItem, Any>()
