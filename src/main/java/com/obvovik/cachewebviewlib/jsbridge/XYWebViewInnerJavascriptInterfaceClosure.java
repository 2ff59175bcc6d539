/*
 * Carries no state or behaviour; it only implements the marker interface JsBridgeMarker.
 */
package com.obvovik.cachewebviewlib.jsbridge;

public final class XYWebViewInnerJavascriptInterfaceClosure implements JsBridgeMarker {
}
