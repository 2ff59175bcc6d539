/*
 * Orders media items by one of two rules, chosen by an integer mode fixed at construction.
 */
package app.media2;

import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.d.e.e.j;
import com.netease.nimlib.push.packet.b.c;

import java.util.Comparator;

public final class MediaComparator implements Comparator {

    public static final MediaComparator byDate = new MediaComparator(0);
    public static final MediaComparator byAlternate = new MediaComparator(1);

    public final int sortType;

    public MediaComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (sortType) {
            case 0: {
                LocalMedia a = (LocalMedia) left;
                LocalMedia b = (LocalMedia) right;
                // The arguments are swapped, so larger values sort first: with values 5 and 9,
                // compare returns a positive number and 9 comes before 5.
                return Long.compare(b.ᬕᬙᬕᬘᬕᬕ, a.ᬕᬙᬕᬘᬕᬕ);
            }
            case 1:
            default:
                // Every mode other than 0 ends here, so both arguments must be of type c.
                return j.ᬙᬕᬘᬕᬘᬙ((c) left, (c) right);
        }
    }
}
