/*
 * Describes an app version: a version code, a display string, a force flag, upgrade text and an
 * apk address, all as strings.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 版本，force 为 "1" 时强制更新
 */
public class VersionBean implements Serializable {
    /**
     * The version code is a String, so comparing it with the installed version code needs parsing
     * first.
     */
    private String verCode;
    private String verString;
    private String force;
    private String upgrade_desc;
    private String apk_url;

    public String getVerCode() {
        return verCode;
    }

    public String getVerString() {
        return verString;
    }

    public String getForce() {
        return force;
    }

    public String getUpgrade_desc() {
        return upgrade_desc;
    }

    public String getApk_url() {
        return apk_url;
    }
}
