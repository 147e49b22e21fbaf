package com.lanririx.umi;

public final class Manifest {
    public static final class permission {
        /**
         * Full permission name, prefixed with the app package com.lanririx.umi.
         */
        public static final String C2D_MESSAGE = "com.lanririx.umi.permission.C2D_MESSAGE";
    }
}
