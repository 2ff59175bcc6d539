package androidx.recyclerview.widget;

import java.util.Comparator;
import java.util.List;

/**
 * Public access to the parts of the library's {@link DiffUtil} that are package-private there
 * (Diagonal, Snake, the DiffResult constructor), for the app's own diff calculator
 * differ.DelayedTask, which runs DiffUtil's Myers search itself off the main thread.
 */
public final class DiffUtilAccess {

    private DiffUtilAccess() {
    }

    /** Orders diagonals by their start in the old list, as DiffResult expects them. */
    public static final Comparator<Diagonal> DIAGONAL_COMPARATOR = (o1, o2) -> o1.x - o2.x;

    /** A run of matching items: old positions x..x+size map to new positions y..y+size. */
    public static final class Diagonal extends DiffUtil.Diagonal {
        public Diagonal(int x, int y, int size) {
            super(x, y, size);
        }
    }

    /** The middle snake the forward and backward searches meet on. */
    public static final class Snake extends DiffUtil.Snake {
        public Snake() {
        }

        @Override
        public int diagonalSize() {
            return super.diagonalSize();
        }
    }

    /** A part of both lists still to be searched (the library keeps these fields package-private). */
    public static final class Range {
        public int oldListStart;
        public int oldListEnd;
        public int newListStart;
        public int newListEnd;

        public Range() {
        }

        public Range(int oldListStart, int oldListEnd, int newListStart, int newListEnd) {
            this.oldListStart = oldListStart;
            this.oldListEnd = oldListEnd;
            this.newListStart = newListStart;
            this.newListEnd = newListEnd;
        }
    }

    /**
     * The result DiffUtil.calculateDiff(callback, true) builds from the sorted diagonals and the two
     * search arrays (reused as the item status arrays), with moves detected.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DiffUtil.DiffResult newDiffResult(DiffUtil.Callback callback, List<Diagonal> diagonals,
            int[] oldItemStatuses, int[] newItemStatuses) {
        return new DiffUtil.DiffResult(callback, (List) diagonals, oldItemStatuses, newItemStatuses, true);
    }
}
