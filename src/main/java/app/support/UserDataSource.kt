package app.support

import startup.ContextStarter
import startup.ContextWarmer

/**
 * Combines the start and warm hooks, typed as UserSession.userDataSource.
 */
interface UserDataSource : ContextStarter, ContextWarmer {
}
