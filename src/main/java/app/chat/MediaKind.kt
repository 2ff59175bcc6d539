/*
 * Two media kinds, each rendering as a fixed lowercase key through toString.
 */
package app.chat

sealed interface MediaKind {
    data object Photos : MediaKind {
        override fun toString(): String {
            return "photos"
        }
    }

    data object Videos : MediaKind {
        override fun toString(): String {
            return "videos"
        }
    }
}
