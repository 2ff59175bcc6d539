package util


/**
 * Where the beauty panel's resources are: BeautyLoader sets rootDir (the config loader's root dir) when
 * it builds the panel; the panel adapters load their item icons relative to it.
 */
object BeautyPaths {

    @JvmStatic
    var rootDir: String = ""

    /** Directory the panel items' icon paths (srcSelectedPath / srcNotSelectedPath) are relative to. */
    @JvmStatic
    val resourceDir: String
        get() = rootDir

    @JvmStatic
    val data_root_url: String
        get() = rootDir
}
