/*
 * Holds GateKeepers in a two-level concurrent map keyed by strings.
 */
package gate

import java.util.concurrent.ConcurrentHashMap

/**
 * Gate注册中心
 */
class GateRegistry {
    @JvmField
    val gates = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
