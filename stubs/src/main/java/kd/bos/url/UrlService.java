// Stand-in of the platform: the address the platform is served at.
package kd.bos.url;

public final class UrlService {

    private UrlService() {
    }

    public static String getDomainContextUrl() {
        return "http://localhost:8080/ierp";
    }
}
