/*
 * An empty abstract base type with no members or behavior.
 */
package app.message.query;

public abstract class PreviewStreamBase {
}
