package model

/**
 * The developer upgrade check's reply (HttpFormClient.requestLastVersion parses it with Gson).
 * Nothing reads its fields yet, so it holds only the envelope's code and message.
 */
class PgyerResponse {
    var code: Int = 0
    var message: String? = null
}
