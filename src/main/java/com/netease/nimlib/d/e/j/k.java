/*
 * Decodes two records and then a counted record list, in that fixed order, under tag a = 23, b =
 * "1".
 */
package com.netease.nimlib.d.e.j;

import android.support.v4.media.u1b19u1b15u1b18u1b15u1b18u1b15_2;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 23, b = "1")
public class k extends a_2 {
    private int d_3;
    private com.netease.nimlib.push.packet.b.c c;
    private long e;
    private List<com.netease.nimlib.push.packet.b.c> f;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        this.c = com.netease.nimlib.push.packet.c.d.a(reader);
        // This second record is not stored; only the int from d(1) and the long from e(2) are
        // kept, for b() and c().
        com.netease.nimlib.push.packet.b.c props = com.netease.nimlib.push.packet.c.d.a(reader);
        this.d_3 = props.d(1);
        this.e = props.e(2);
        // The list count comes after both records, so reordering these reads would misalign
        // everything that follows.
        int count = reader.g();
        this.f = new ArrayList(count);
        int i = 0;
        // each helper call reads into the list and returns the next index
        while (i < count) {
            i = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬙ(reader, this.f, i, 1);
        }
        return null;
    }

    /**
     * Returns the first record as read, or null before a(reader) has run.
     */
    public com.netease.nimlib.push.packet.b.c a() {
        return this.c;
    }

    public int b() {
        return this.d_3;
    }

    public long c() {
        return this.e;
    }

    public List<com.netease.nimlib.push.packet.b.c> d() {
        return this.f;
    }
}
