package com.obvovik.push;

public final class R$string {

    /**
     * APP NAME
     */
    public static final int app_name = 2131886159;

    private R$string() {}

}
