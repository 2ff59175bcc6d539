/*
 * Declares an empty class with no members or behaviour.
 */
package app.im.notify

class Placeholder
