package visitor.list

import app.diff.PagedListLoader
import app.user.profile.UserProfileItem

/**
 * Declares no members of its own and adds nothing to PagedListLoader.
 */
class VisitorItem : PagedListLoader<UserProfileItem?, Any?>()
