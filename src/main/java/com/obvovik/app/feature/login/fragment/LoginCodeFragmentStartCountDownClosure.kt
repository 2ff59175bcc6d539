package com.obvovik.app.feature.login.fragment

// Maps elapsed ticks to the seconds still left on the countdown.
internal class LoginCodeFragmentStartCountDownClosure(
    private val remainSecond: Int
): Function1<Long, Int> {
    /**
     * With remainSecond 60, tick 3 gives 57. Ticks beyond remainSecond give negatives.
     */
    override fun invoke(second: Long): Int {
        return remainSecond - second.toInt()
    }
}
