// Stand-in of the platform: languages; the current one is simplified Chinese.
package kd.bos.lang;

public enum Lang {
    zh_CN, zh_TW;

    public static Lang get() {
        return zh_CN;
    }
}
