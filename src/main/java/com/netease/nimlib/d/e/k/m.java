/*
 * Decodes a counted record list and then a long, which a() and b() return, under tag a = 8, b =
 * "126".
 */
package com.netease.nimlib.d.e.k;

import android.support.v4.media.u1b19u1b15u1b18u1b15u1b18u1b15_2;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "126")
public class m extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c> d;
    private long c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        this.d = new ArrayList(count);
        int i = 0;
        // each helper call reads into the list and returns the next index
        while (i < count) {
            i = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬙ(reader, this.d, i, 1);
        }
        // Read after the list; with a count of zero no list entries are consumed and this long
        // comes right after the count.
        this.c = reader.h();
        return null;
    }

    public List<com.netease.nimlib.push.packet.b.c> a() {
        return this.d;
    }

    public long b() {
        return this.c;
    }
}
