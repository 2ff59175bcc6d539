package app.config3

object AppConfig2 {

    @JvmField
    var configValue = null as String?
}
