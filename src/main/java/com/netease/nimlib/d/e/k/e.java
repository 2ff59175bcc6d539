/*
 * Decodes a counted record list followed by a single long, under tag a = 8, b = "10".
 */
package com.netease.nimlib.d.e.k;

import android.support.v4.media.u1b19u1b15u1b18u1b15u1b18u1b15_2;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "10")
public class e extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c> c;
    private long d;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        this.c = new ArrayList(count);
        int i = 0;
        // each helper call reads into the list and returns the next index
        while (i < count) {
            i = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬙ(reader, this.c, i, 1);
        }
        // The long is read only after the whole list, so the list loop must consume exactly its
        // own entries for this value to line up.
        this.d = reader.h();
        return null;
    }
}
