/*
 * Callback given a non-null RefreshLayout together with the RefreshState it left and the one it
 * entered.
 */
package app.refresh.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshStateChangeListener {
    void onStateChanged(@NonNull RefreshLayout layout,
                    @NonNull RefreshState oldState,
                    @NonNull RefreshState newState);
}
