/*
 * Declares a single permission name as a nested string constant.
 */
package com.zalsaren.grannyrun;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.example.gcm.permission.C2D_MESSAGE";
    }
}
