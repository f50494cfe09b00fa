/* Stand-in for the carrier SSO SDK's HWSSOManager (no registry serves it): the keys and the result listener of the in-tree dispatcher. */
package com.baidu.hwsso;

public class HWSSOManager {
    /** Keys the host sets before verifying; the dispatcher refuses to run while both are empty. */
    public static String sAppkey = "";
    public static String sSeckey = "";

    public interface IHWSsoListener {
        /** A JSON object with keys "0" (status), "1" (sub status), "2" and "3" (data). */
        void onFinish(String json);
    }
}
