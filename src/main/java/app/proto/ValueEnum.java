/*
 * Wire enum contract whose constants expose their int wire value.
 */
package app.proto;

public interface ValueEnum extends com.squareup.wire.WireEnum {
   int getValue();
}
