/*
 * Decodes a counted record list and then a counted list of longs, under tag a = 8, b = "34".
 */
package com.netease.nimlib.d.e.k;

import com.netease.nimlib.d.e.a_2;
import com.netease.nimlib.d.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "34")
public class f extends a_2 {
    private List<Long> d_3;
    private List<com.netease.nimlib.push.packet.b.c> c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        this.c = new ArrayList(count);
        // Declared here but used only as the index of the second loop.
        int i = 0;
        for (int j = 0; j < count; j++) {
            this.c.add(com.netease.nimlib.push.packet.c.d.a(reader));
        }
        // The second count is read only after every record, so a count of 2 then 3 reads two
        // records followed by three longs.
        int idCount = reader.g();
        this.d_3 = new ArrayList(idCount);
        while (i < idCount) {
            this.d_3.add(Long.valueOf(reader.h()));
            i++;
        }
        return null;
    }

    @Override
    public boolean m() {
        return q() == 34 && r() == 816;
    }

    public List<com.netease.nimlib.push.packet.b.c> a() {
        return this.c;
    }

    public List<Long> b() {
        return this.d_3;
    }
}
