// Stand-in for the NetEase NIM SDK's response registration annotation (R8 name d.e.b, renamed b_2 by
// the decompiler). The NIM SDK is not served on Maven Central; written from the tree's decoders.
package com.netease.nimlib.d.e;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a response decoder with its service id (a) and command ids (b). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface b_2 {
    int a();

    String[] b();
}
