/*
 * Declares an empty singleton object with no members or behavior.
 */
package app.chat.click

object ChatClickPlaceholder
