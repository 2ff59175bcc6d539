// Stand-in for class com.galravan.xeengine.cv.bean.XETTHeartInfo (finger-heart gesture data sent to the engine) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.cv.bean;

public class XETTHeartInfo {
}
