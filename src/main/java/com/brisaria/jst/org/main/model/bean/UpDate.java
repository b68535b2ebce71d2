package com.brisaria.jst.org.main.model.bean;

/**
 * The update check's answer (data of /open/app/queryOneApp): newest version code, what changed,
 * whether the update is forced ("1") and where the package is downloaded from.
 */
public class UpDate {
    private String versionCode;
    private String description;
    private String forceFlag;
    private String downloadUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public String getDescription() {
        return description;
    }

    public String getForceFlag() {
        return forceFlag;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
