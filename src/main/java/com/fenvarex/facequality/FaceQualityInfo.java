/*
 * Quality results as an array, one SingleFaceQualityInfo per entry.
 */
package com.fenvarex.facequality;

public class FaceQualityInfo
{
	public SingleFaceQualityInfo[] facesqualityinfo_;
}
