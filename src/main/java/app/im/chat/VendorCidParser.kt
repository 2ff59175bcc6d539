package app.im.chat

import app.util.StringUtils

/**
 * Utility for parsing vendorCid identifiers.
 */
object VendorCidParser {
    /**
     * Returns the part of [vendorCid] before the first '_'.
     */
    @JvmStatic
    fun extractVendorId(vendorCid: String): String {
        // The date format is read but not used.
        val format = StringUtils.DATE_FORMAT
        // With limit 2 the split stops at the first '_', so "a_b_c" gives "a"; a string without
        // '_' is returned whole.
        return vendorCid.split(Regex("_"), limit = 2).firstOrNull().orEmpty()
    }
}
