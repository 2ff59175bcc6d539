// Stands in for the cube-sdk fork (com.srain.cube), which is not served: the library's R class.
// A library R holds the same ids as the merged app R; the values below are the ones the tree's
// com.obvovik.app.R$string gives for these names (the build pins every id to those values).
package com.srain.cube;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int unit_day = 2131887594;
        public static final int unit_days = 2131887595;
        public static final int unit_hour = 2131887596;
        public static final int unit_hours = 2131887597;
        public static final int unit_minute = 2131887598;
        public static final int unit_minutes = 2131887599;
        public static final int unit_second = 2131887600;
        public static final int unit_seconds = 2131887601;
    }
}
