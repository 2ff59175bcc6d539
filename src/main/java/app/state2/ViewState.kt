/*
 * Sealed set of view states, where Hide can record the previous state.
 */
package app.state2

sealed interface ViewState {

	data class Hide(val fromState: ViewState? = null) : ViewState

	data object ShowByNoRelyConversation : ViewState

	data object ShowByWeightingPacket : ViewState
}
