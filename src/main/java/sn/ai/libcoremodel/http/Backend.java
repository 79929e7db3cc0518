package sn.ai.libcoremodel.http;

/**
 * 后台地址: read by the HTTP layer and both socket managers. Runs and tests point it at another
 * host with the system property brarodex.backend (e.g. -Dbrarodex.backend=http://127.0.0.1:8080)
 * or with setBaseUrl.
 */
public final class Backend {
    private static volatile String baseUrl = System.getProperty("brarodex.backend", "https://api.example");

    private Backend() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * An absolute http(s) address is kept as it is; a path is joined to the base with one slash.
     */
    public static String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return base + (path.startsWith("/") ? path : "/" + path);
    }
}
