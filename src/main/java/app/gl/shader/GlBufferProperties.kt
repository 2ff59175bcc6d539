/*
 * Declares an empty class with no properties or methods.
 */
package app.gl.shader

class GlBufferProperties
