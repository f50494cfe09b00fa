/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): preloads
 * the images of the SDK pages; no image service is rebuilt, so it only counts the request.
 */
package com.baidu.wallet.maker.manager;

public class ManagerUtil {
    private static int requested;

    public static synchronized void loadImg(int count) {
        requested += Math.max(0, count);
    }
}
