/*
 * Two-way mapping between message source names and integer ids, filled once in a static block.
 * Both tables must list the same pairs.
 */
package app.message;

import android.util.SparseArray;

import java.util.HashMap;

public final class SourceTypes {
    /**
     * Name to id, e.g. "nim" gives 3; an unknown name gives null.
     */
    public static final HashMap<String, Integer> typeByName = new HashMap<>();
    public static final SparseArray<String> nameByType = new SparseArray<>();

    static {
        typeByName.put("local", 1);
        typeByName.put("lean", 2);
        typeByName.put("nim", 3);
        typeByName.put("tim", 4);

        nameByType.put(1, "local");
        nameByType.put(2, "lean");
        nameByType.put(3, "nim");
        nameByType.put(4, "tim");
    }

}
