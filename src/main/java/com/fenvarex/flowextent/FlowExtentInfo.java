/*
 * Holds two integer results, one global and one local.
 */
package com.fenvarex.flowextent;

public class FlowExtentInfo {
    public int global_;
    public int local_;
}
