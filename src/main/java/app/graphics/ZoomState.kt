package app.graphics

/**
 * Stores the current zoom state.
 */
class ZoomState {
    /**
     * Indicates whether this zoom state object is currently in a zoomed in state.
     */
    var enabled: Boolean = false

    /**
     * The scale applied to the target along the X axis.
     */
    var scaleX: Float = 1f

    /**
     * The scale applied to the target along the Y axis.
     */
    var scaleY: Float = 1f

    /**
     * The X coordinate of the zoom state pivot point.
     */
    var pivotX: Float = 0.0f

    /**
     * The Y coordinate of the zoom state pivot point.
     */
    var pivotY: Float = 0.0f
}
