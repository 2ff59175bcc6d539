package colors

/** Colour between two ARGB colours, channel by channel, at a fraction 0..1 of the way. */
object ColorEvaluator {

    @JvmStatic
    fun evaluate(fraction: Float, startColor: Int, endColor: Int): Int {
        fun ch(c: Int, shift: Int) = (c shr shift) and 0xff
        fun mix(shift: Int) = (ch(startColor, shift) + fraction * (ch(endColor, shift) - ch(startColor, shift))).toInt()
        return (mix(24) shl 24) or (mix(16) shl 16) or (mix(8) shl 8) or mix(0)
    }
}
