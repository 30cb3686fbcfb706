// Stand-in of the platform: an app's id, number and database route.
package kd.bos.entity;

public class AppInfo {

    private final String number;

    public AppInfo(String number) {
        this.number = number;
    }

    public String getId() {
        return number + "-app";
    }

    public String getNumber() {
        return number;
    }

    public String getDbRoute() {
        return number;
    }
}
