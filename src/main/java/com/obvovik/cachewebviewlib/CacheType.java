/*
 * Names two cache modes, NORMAL and FORCE, as a plain enum.
 */
package com.obvovik.cachewebviewlib;

public enum CacheType {
    NORMAL,

    FORCE
}
