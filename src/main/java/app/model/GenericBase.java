/*
 * Empty abstract generic base class that declares no members or behavior.
 */
package app.model;

public abstract class GenericBase<T> {
}
