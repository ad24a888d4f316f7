/*
 * Exposes the JPush message permission name as a string constant.
 */
package com.zl.laicai;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zl.laicai.permission.JPUSH_MESSAGE";
    }
}
