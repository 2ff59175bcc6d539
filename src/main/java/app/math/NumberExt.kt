package app.math

/** A range bar value as the whole number the filter shows and sends (fraction dropped). */
fun Float.toIntValue(): Int = toInt()
