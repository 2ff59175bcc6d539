package com.obvovik.push;

public final class R {
    private R() {
    }

public static final class drawable {
    /**
     * Fixed resource IDs; they must match the IDs generated for the app's resources.
     */
    public static final int push = 2131232216;
    public static final int push_small = 2131232218;

    private drawable() {}
}

public static final class string {

    /**
     * APP NAME
     */
    public static final int app_name = 2131886159;

    private string() {}

}
}
