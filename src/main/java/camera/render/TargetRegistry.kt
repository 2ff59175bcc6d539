/*
 * Holds a shared list of FilterHolder targets and four status flags; running and ready are
 * volatile, so writes to them are seen across threads.
 */
package camera.render

import app.camera.filter.FilterHolder

import java.util.concurrent.CopyOnWriteArrayList

class TargetRegistry(val targets: CopyOnWriteArrayList<FilterHolder>) {
    @Volatile
    var running: Boolean = false

    @Volatile
    var ready: Boolean = false
    var dirty: Boolean = false
    var active: Boolean = false
}
