/*
 * One mutable static int shared process-wide, starting at zero until assigned.
 */
package com.fenvarex;

public final class CpuType {
    public static int type;
}
