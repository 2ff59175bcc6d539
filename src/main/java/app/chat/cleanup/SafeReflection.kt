/*
 * Wraps reflective class lookup, method lookup and invocation so that failures come back as null
 * instead of exceptions. Each method first asks CrashShieldHandler whether this object is flagged
 * as crashing and returns null at once if so. Expected failures such as a missing class or method
 * map silently to null, while any other Throwable goes to CrashShieldHandler.handleThrowable
 * before null is returned. A null result from any step therefore cannot tell absence, failure and
 * shielding apart.
 */
package app.chat.cleanup

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object SafeReflection {
    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, receiver: Any?, vararg args: Any?): Any? {
        if (CrashShieldHandler.isObjectCrashing(SafeReflection::class.java)) return null
        return try {
            // clazz.cast throws ClassCastException when the receiver is not a clazz instance,
            // which lands in the Throwable branch; a null receiver passes the cast, as static
            // methods need.
            method.invoke(clazz.cast(receiver), *args)
        } catch (e: IllegalAccessException) {
            null
        } catch (e: InvocationTargetException) {
            // An exception thrown by the invoked method itself is swallowed here and never reaches
            // the handler.
            null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, SafeReflection::class.java)
            null
        }
    }

    @JvmStatic
    fun getPublicMethod(clazz: Class<*>, name: String, vararg paramTypes: Class<*>?): Method? {
        if (CrashShieldHandler.isObjectCrashing(SafeReflection::class.java)) return null
        return try {
            try {
                // getMethod finds public methods, inherited ones included, whereas
                // getDeclaredMethod below finds any visibility but only on clazz itself.
                clazz.getMethod(name, *paramTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, SafeReflection::class.java)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodOrNull(clazz: Class<*>, name: String, vararg paramTypes: Class<*>?): Method? {
        if (CrashShieldHandler.isObjectCrashing(SafeReflection::class.java)) return null
        return try {
            try {
                clazz.getDeclaredMethod(name, *paramTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, SafeReflection::class.java)
            null
        }
    }

    @JvmStatic
    fun classForName(name: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(SafeReflection::class.java)) return null
        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, SafeReflection::class.java)
            null
        }
    }
}
