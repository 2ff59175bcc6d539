/*
 * Models the three states a progress dialog reacts to.
 */
package com.obvovik.app.view.dialog.loading

sealed interface LoadingUiState {

    data class Loading(val value: Double) : LoadingUiState

    data object Fail : LoadingUiState

    data object Hide : LoadingUiState
}
