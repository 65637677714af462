// Stand-in for Huawei update SDK's ApkUpgradeInfo: the offered version, carried in the update intent.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    public int versionCode_;

    public ApkUpgradeInfo(int versionCode) {
        versionCode_ = versionCode;
    }
}
