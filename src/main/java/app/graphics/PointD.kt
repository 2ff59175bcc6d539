/*
 * Immutable pair of double-precision x and y coordinates.
 */
package app.graphics

class PointD(val x: Double, val y: Double)
