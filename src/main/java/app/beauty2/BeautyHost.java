/*
 * Empty interface; BeautyStub holds a volatile field of this type.
 */
package app.beauty2;

public interface BeautyHost {
}
