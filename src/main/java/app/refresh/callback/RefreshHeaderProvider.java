package app.refresh.callback;

import androidx.annotation.NonNull;

import refresh.RefreshHeader;

/**
 * Implementations must never return null; the header is required.
 */
public interface RefreshHeaderProvider {
    @NonNull
    RefreshHeader getRefreshHeader();
}
