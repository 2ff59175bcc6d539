package accountdata

import android.content.Context
import app.support.UserDataSource

/**
 * The account's data store that start-up hands to UserSession.instance (its userDataSource).
 * UserSession.start/warm do the account's own start work (databases, key-value store, token,
 * cached user) and only check in warm that this store is set; they call nothing on it, so
 * starting and warming it has nothing more to do.
 */
class AccountDataStore : UserDataSource {
    override fun start(context: Context) {}

    override fun warm(context: Context) {}
}
