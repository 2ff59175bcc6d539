package app.support

import startup.ContextStarter
import startup.ContextWarmer

/**
 * Combines the start and warm hooks, typed as ApiRequest.conversationModel.
 */
interface UserDataSource : ContextStarter, ContextWarmer {
}
