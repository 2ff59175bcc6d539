// Stand-in for com.tencent:mmkv's MMKVLogLevel (the library's native code can't load on the JVM).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
