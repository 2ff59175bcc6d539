/*
 * Supplies a RefreshFooter on request; implementations must never return null.
 */
package app.refresh.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface RefreshFooterProvider {
    @NonNull
    RefreshFooter getRefreshFooter();
}
