package startup

import android.content.Context

/** A start-up step: [warm] prepares with the context, [start] starts the work. */
interface StartupHook : ContextStarter {
    fun warm(context: Context?)
}
