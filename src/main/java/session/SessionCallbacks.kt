package session

import com.obvovik.app.router.Router

/**
 * What runs once a forced logout (AppHelper.afterLogout) has finished: the login page replaces the
 * whole task, as LogoutEvent does.
 */
object SessionCallbacks {
    @JvmField
    val logoutAction = Runnable { Router.getInstance().openLoginClearTop() }
}
