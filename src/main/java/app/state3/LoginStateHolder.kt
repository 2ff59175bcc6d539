/*
 * Holds one app-wide MutableStateFlow of ViewState, which starts as Hide with null.
 */
package app.state3

import app.state2.ViewState
import kotlinx.coroutines.flow.MutableStateFlow

object LoginStateHolder {

    val stateFlow = MutableStateFlow<ViewState>(ViewState.Hide(null))
}
