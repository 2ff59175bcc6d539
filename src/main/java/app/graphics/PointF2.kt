/*
 * Immutable pair of single-precision float x and y coordinates.
 */
package app.graphics

class PointF2(val x: Float, val y: Float)
