/*
 * Holds one nullable string in a static field, null until set.
 */
package app.config3

object SigningCertCache {

    @JvmField
    var configValue = null as String?
}
