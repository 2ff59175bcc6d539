/*
 * Supplies a RefreshHeader on request; implementations must never return null.
 */
package app.refresh.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshHeaderProvider {
    @NonNull
    RefreshHeader getRefreshHeader();
}
