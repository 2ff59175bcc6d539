package callbacks

import androidx.appcompat.widget.u1b18u1b19u1b18_2
import androidx.appcompat.widget.u1b19u1b18u1b15u1b19u1b19u1b19_2
import kotlin.reflect.jvm.internal.impl.builtins.u1b19u1b15u1b18u1b15u1b18u1b19_2

/**
 * The three callbacks start-up registers (app.init2.AppInitializer.start2). No code in the tree
 * reads them back yet.
 */
object CallbackRegistry {
    @JvmField
    var firstCallback: u1b18u1b19u1b18_2? = null

    @JvmField
    var secondCallback: u1b19u1b15u1b18u1b15u1b18u1b19_2? = null

    @JvmField
    var thirdCallback: u1b19u1b18u1b15u1b19u1b19u1b19_2? = null
}
