/*
 * Receives new tokens and credential changes identified by namespace and key.
 */
package callback

interface TokenListener {
    fun onNewToken(token: String)
    fun onCredentialChange(namespace: String, key: String)
}
