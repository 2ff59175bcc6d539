/*
 * Runs the stored callable once and writes its result into the binding's activity2 field. It then
 * counts down the binding's latch so that waiting threads can read that field.
 */
package app.task2

import com.facebook.FacebookSdk
import java.util.concurrent.Callable

class LatchedCallable(@JvmField val activity: ActivityMyBackpackBinding)
    : Callable<Any?> {
    @JvmField
    val viewBinding: Callable<*> = Callable{ FacebookSdk.ᬘᬕᬘᬙᬘᬙ() }
    override fun call(): Any? {
        try {
            activity.activity2 = viewBinding.call()
        } finally {
            // Release waiting readers even when the call throws.
            activity.latch?.countDown()
        }
        return null
    }
}
