package visitor.list

import app.diff.SqlStatement
import app.user.profile.UserProfileItem

/**
 * Declares no members of its own and adds nothing to SqlStatement.
 */
class VisitorItem : SqlStatement<UserProfileItem?, Any?>()
