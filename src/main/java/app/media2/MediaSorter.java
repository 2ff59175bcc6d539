/*
 * Sorts a media list in place with MediaComparator.byDate, largest value first.
 */
package app.media2;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

public final class MediaSorter {

    public static void sort(List<LocalMedia> medias) {
        Collections.sort(medias, MediaComparator.byDate);
    }
}
