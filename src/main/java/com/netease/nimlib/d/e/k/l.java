/*
 * Decodes a counted list of records, each filled by reader.a into a fresh instance, under tag a =
 * 8, b = "24".
 */
package com.netease.nimlib.d.e.k;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;

@b_2(a = 8, b = "24")
public class l extends a_2 {
    /**
     * Public and returned as is by a(), so outside code shares and can change this very list.
     */
    public ArrayList<com.netease.nimlib.push.packet.b.c> c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        this.c = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            com.netease.nimlib.push.packet.b.c item = new com.netease.nimlib.push.packet.b.c();
            reader.a(item);
            this.c.add(item);
        }
        return null;
    }

    public ArrayList<com.netease.nimlib.push.packet.b.c> a() {
        return this.c;
    }
}
