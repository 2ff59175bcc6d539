/*
 * Supplies a source object on demand; implementations may throw BPEAException instead of returning
 * one.
 */
package app.source

import com.android.billingclient.api.u1b19u1b15u1b19u1b15u1b18_2
import com.bytedance.bpea.basics.BPEAException

interface SourceProvider {
    @Throws(BPEAException::class)
    fun getSource(): u1b19u1b15u1b19u1b15u1b18_2
}
