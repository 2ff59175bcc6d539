/*
 * Conditionally decodes a record and a string list, under tag a = 8, b = {"1", "101"}.
 */
package com.netease.nimlib.d.e.k;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = {"1", "101"})
public class b extends a_2 {
    private List<String> d_3;
    private com.netease.nimlib.push.packet.b.c c;

    @Override
    public boolean m() {
        return true;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        // Nothing is read unless n() holds or r() is 810; the string list follows only when q() is
        // 1.
        if (n() || r() == 810) {
            this.c = com.netease.nimlib.push.packet.c.d.a(reader);
            if (q() == 1) {
                this.d_3 = com.netease.nimlib.push.packet.c.d.b(reader);
            }
        }
        return null;
    }

    public com.netease.nimlib.push.packet.b.c a() {
        return this.c;
    }

    public ArrayList<String> b() {
        // Returns a fresh copy, so caller edits leave the stored list alone; null if it was never
        // read.
        return this.d_3 == null ? null : new ArrayList<>(this.d_3);
    }
}
