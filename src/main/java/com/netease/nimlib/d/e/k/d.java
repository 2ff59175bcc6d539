/*
 * Decodes a string, a counted record list, a long and a boolean, in that order, under tag a = 8, b
 * = {"11", "111"}.
 */
package com.netease.nimlib.d.e.k;

import android.support.v4.media.u1b19u1b15u1b18u1b15u1b18u1b15_2;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = {"11", "111"})
public class d extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c> d;
    // Starts false and is only overwritten by the last read, so it stays false if a(reader) is
    // never called or throws earlier.
    private boolean f = false;
    private String c;
    private long e;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        this.c = reader.i();
        int count = reader.g();
        this.d = new ArrayList(count);
        // each helper call reads into the list and returns the next index
        for (int i = 0; i < count; i = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬙ(reader, this.d, i, 1)) {
        }
        this.e = reader.h();
        this.f = reader.k();
        return null;
    }

    public String a() {
        return this.c;
    }

    public List<com.netease.nimlib.push.packet.b.c> b() {
        return this.d;
    }

    public long c() {
        return this.e;
    }

    public boolean d() {
        return this.f;
    }
}
