/*
 * Decodes a counted run of records from the reader into a list that a() returns, under tag a = 23,
 * b = "2".
 */
package com.netease.nimlib.d.e.j;

import android.support.v4.media.u1b19u1b15u1b18u1b15u1b18u1b15_2;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 23, b = "2")
public class i extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c> c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        // The value from g() sizes the list; at zero the loop is skipped and a() returns an empty
        // list, not null.
        this.c = new ArrayList(count);
        int i = 0;
        // each helper call reads into the list and returns the next index
        while (i < count) {
            i = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬙ(reader, this.c, i, 1);
        }
        return null;
    }

    public List<com.netease.nimlib.push.packet.b.c> a() {
        return this.c;
    }
}
