package callbacks

import androidx.appcompat.widget.DebugLog
import kotlin.reflect.jvm.internal.impl.builtins.StartupCallback

/**
 * Two of the callbacks start-up registers (app.init2.AppInitializer.start; the first is
 * BaseImClient.dbHelper). Nothing reads these back.
 */
object CallbackRegistry {
    @JvmField
    var secondCallback: StartupCallback? = null

    @JvmField
    var thirdCallback: DebugLog? = null
}
