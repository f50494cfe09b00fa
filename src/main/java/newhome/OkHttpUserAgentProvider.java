/*
 * Returns the same fixed OkHttp user-agent string on every call.
 */
package newhome;

public abstract class OkHttpUserAgentProvider {
    public static String getUserAgent() {
        return "okhttp/3.12.12-101";
    }
}
