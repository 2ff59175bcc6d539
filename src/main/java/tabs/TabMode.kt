/*
 * Closed set of two modes, so a when over them needs no else.
 */
package tabs

sealed interface TabMode {
    object Normal : TabMode
    object Special : TabMode
}
