/*
 * Reads one record when r() is 808 or n() holds, else nothing; m() always returns true; tag a = 8,
 * b = "13".
 */
package com.netease.nimlib.d.e.k;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

@b_2(a = 8, b = "13")
public class j extends a_2 {
    private com.netease.nimlib.push.packet.b.c c;

    @Override
    public boolean m() {
        return true;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        if (r() == 808 || n()) {
            this.c = com.netease.nimlib.push.packet.c.d.a(reader);
        }
        return null;
    }

    /**
     * Null unless that condition held during a(reader).
     */
    public com.netease.nimlib.push.packet.b.c a() {
        return this.c;
    }
}
