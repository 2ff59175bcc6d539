/*
 * Wraps a call token string; EMPTY is one shared instance built with the default token.
 */
package app.call.model

class CallTokenInfo(@JvmField val token: String = "") {

    override fun toString(): String {
        return "CallTokenInfo{" +
                "token='" + token + '\''.toString() +
                '}'.toString()
    }

    companion object {
        @JvmField
        val EMPTY: CallTokenInfo = CallTokenInfo()
    }
}
