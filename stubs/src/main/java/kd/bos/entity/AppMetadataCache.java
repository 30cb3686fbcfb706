// Stand-in of the platform: the apps by number.
package kd.bos.entity;

public final class AppMetadataCache {

    private AppMetadataCache() {
    }

    public static AppInfo getAppInfo(String appNumber) {
        return new AppInfo(appNumber);
    }

    public static AppInfo getAppInfoByNumber(String appNumber) {
        return new AppInfo(appNumber);
    }
}
