// Stand-in for FloatingView (com.imuxuan.floatingview, leotyndale/EnFloatingView), which no registry
// here serves. Told when the floating view is tapped or removed.
package com.imuxuan.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
