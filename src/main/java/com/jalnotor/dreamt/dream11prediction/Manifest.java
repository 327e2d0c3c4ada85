package com.jalnotor.dreamt.dream11prediction;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission name built on the app package, so no other app declares the same string.
         */
        public static final String C2D_MESSAGE="com.jalnotor.dreamt.dream11prediction.permission.C2D_MESSAGE";
    }
}
