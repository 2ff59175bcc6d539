// Stand-in for class com.galravan.camera.mask.FaceDetectSingleLineGroup (a chain of filters run one after another; no GL here, it keeps the chain) of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.mask;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectSingleLineGroup {
    private final List<Object> filters = new ArrayList<>();

    public FaceDetectSingleLineGroup(List<?> filters) {
        if (filters != null) {
            this.filters.addAll(filters);
        }
    }

    public List<Object> getFilters() {
        return new ArrayList<>(filters);
    }
}
