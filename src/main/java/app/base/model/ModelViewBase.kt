/*
 * Abstract FilterHolder subclass for view models that adds nothing to it.
 */
package app.base.model

import app.camera.filter.FilterHolder

abstract class ModelViewBase: FilterHolder() {
    
}
