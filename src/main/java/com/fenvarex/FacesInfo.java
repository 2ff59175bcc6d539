/*
 * Serializable holder for an array of SingleFaceInfo entries; the array starts null.
 */
package com.fenvarex;

import java.io.Serializable;

public class FacesInfo implements Serializable{
	public SingleFaceInfo[] facesinfo_;
	
}
