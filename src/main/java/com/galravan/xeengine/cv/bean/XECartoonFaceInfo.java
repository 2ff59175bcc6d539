/*
 * Adds no members to CVSegmentInfo. It reuses all of that class's fields and accessors under a
 * distinct type.
 */
package com.galravan.xeengine.cv.bean;

public class XECartoonFaceInfo extends CVSegmentInfo {

}
