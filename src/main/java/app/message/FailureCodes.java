/*
 * Lookup tables for integer send status codes: a set that marks which codes count as failures, and
 * a map from each code to a readable status name.
 */
package app.message;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.HashSet;

public final class FailureCodes {

    /**
     * Used as a membership test only; for example 6 (sdk_failed) is in the set while 5 (success)
     * and 4 (sending) are not.
     */
    public static final HashSet<Integer> failureCodes = new HashSet<>(Arrays.asList(
            6,
            8,
            9,
            10,

            11,
            12,
            13,

            15,
            16,
            17,

            20
    ));

    /**
     * SparseArray keeps keys sorted by int, so putting 7 before 5 below does not affect lookup;
     * get on an unmapped code returns null.
     */
    public static final SparseArray<String> statusNames = new SparseArray<>();

    static {
        statusNames.put(0, "init");
        statusNames.put(1, "checked");
        statusNames.put(2, "preparing");
        statusNames.put(3, "prepared");
        statusNames.put(4, "sending");
        statusNames.put(7, "checking");
        statusNames.put(5, "success");

        statusNames.put(6, "sdk_failed");
        statusNames.put(8, "blacked_failed");
        statusNames.put(9, "banned_failed");
        statusNames.put(10, "local_forbidden_failed");

        statusNames.put(11, "upload_resource_failed");
        statusNames.put(12, "not_cid_failed");
        statusNames.put(13, "not_conversation_failed");

        statusNames.put(15, "compress_resource_failed");
        statusNames.put(16, "prism_limit_failed");
        statusNames.put(17, "network_invalid_failed");
    }
}
