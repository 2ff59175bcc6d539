// Stand-in for FloatingView (com.imuxuan.floatingview, leotyndale/EnFloatingView), which no registry
// here serves. Told when the floating view is tapped or removed. Both callbacks default to doing
// nothing, so an app interface can extend this one and answer only the tap (the tree hands
// setMagnetViewListener its chat.push.Launcher implementations).
package com.imuxuan.floatingview;

public interface MagnetViewListener {
    default void onRemove(FloatingMagnetView magnetView) {
    }

    default void onClick(FloatingMagnetView magnetView) {
    }
}
