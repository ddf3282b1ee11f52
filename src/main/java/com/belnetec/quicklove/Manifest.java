/*
 * Holds the app's custom permission names as string constants in a nested permission class, for
 * code that checks or declares them by name.
 */
package com.belnetec.quicklove;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.belnetec.quicklove.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.belnetec.quicklove.permission.JPUSH_MESSAGE";
        public static final String MESSAGE = "com.belnetec.quicklove.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.belnetec.quicklove.permission.MIPUSH_RECEIVE";
    }
}
