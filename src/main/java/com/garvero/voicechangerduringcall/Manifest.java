/*
 * Holds the app's messaging permission name as a constant.
 */
package com.garvero.voicechangerduringcall;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.garvero.voicechangerduringcall.permission.C2D_MESSAGE";
    }
}
