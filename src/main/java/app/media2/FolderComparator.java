package app.media2;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class FolderComparator implements Comparator {

    public static final FolderComparator INSTANCE = new FolderComparator();

    @Override
    public final int compare(Object left, Object right) {
        LocalMediaFolder a = (LocalMediaFolder) left;
        LocalMediaFolder b = (LocalMediaFolder) right;
        // A folder with null getData() ranks equal to any other. Otherwise a larger getFolderTotalNum() sorts
        // first.
        if (a.getData() == null || b.getData() == null) {
            return 0;
        } else {
            return Integer.compare(b.getFolderTotalNum(), a.getFolderTotalNum());
        }
    }
}
