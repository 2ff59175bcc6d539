/*
 * Groups the variant enums for whitening, ruddiness and facial bone shaping, each marked @Keep so
 * shrinking leaves them intact.
 */
package com.galravan.beauty.filter

import androidx.annotation.Keep

@Keep
object BeautyType {

    /**
     * 美白类型
     */
    @Keep
    enum class WHITETYPE {
        WHITE_T1, WHITE_T2, WHITE_T3
    }

    /**
     * 红润类型
     */
    @Keep
    enum class RUDDYTYPE {
        RUDDY_T1, RUDDY_T2
    }

    /**
     * 骨相
     */
    @Keep
    enum class FACELIFTTYPE {
        FACELIFT_V1, FACELIFT_V2
    }
}
