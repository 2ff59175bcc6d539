/*
 * Single-method callback handed the non-null RefreshLayout it concerns.
 */
package app.refresh.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshEndListener {
    void onRefreshEnd(@NonNull RefreshLayout layout);
}
