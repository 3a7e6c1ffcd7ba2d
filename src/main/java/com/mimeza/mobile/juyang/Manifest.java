/*
 * Holds the app's custom permission names as string constants in a nested class, so callers need
 * not repeat the literal names.
 */
package com.mimeza.mobile.juyang;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.mimeza.mobile.juyang.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.mimeza.mobile.juyang.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.mimeza.mobile.juyang.permission.MIPUSH_RECEIVE";
    }
}
