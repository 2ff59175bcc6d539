/*
 * Decodes a long and, only when q() is 5, a string list; m() holds for q() of 5 with r() of 813;
 * tag a = 8, b = {"5", "6"}.
 */
package com.netease.nimlib.d.e.k;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = {"5", "6"})
public class v extends a_2 {
    private List<String> d_3;
    private long c;

    @Override
    public boolean m() {
        return q() == 5 && r() == 813;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        this.c = reader.h();
        if (q() == 5) {
            this.d_3 = com.netease.nimlib.push.packet.c.d.b(reader);
        }
        return null;
    }

    public long a() {
        return this.c;
    }

    public ArrayList<String> b() {
        // Null when q() was not 5 at decode time; otherwise a fresh copy.
        return this.d_3 == null ? null : new ArrayList<>(this.d_3);
    }
}
