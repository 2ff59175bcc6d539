/*
 * Empty abstract base type for the elements that ItemList holds.
 */
package app.item;

public abstract class Item {
}
