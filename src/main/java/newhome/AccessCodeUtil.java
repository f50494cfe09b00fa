/*
 * Builds, stores, reads and clears access codes kept under keys made from the device id, the
 * current local IPv4 address, an account number and a MAC. buildAccessCodeKey feeds both
 * readCachedAccessCode and verifyAccessCode, so a cached code can only be reached while
 * getLocalIpAddress finds an address and that address is unchanged. clearAccessCodes removes every
 * preference entry that carries the key prefix.
 */
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public abstract class AccessCodeUtil {
    /**
     * Walks the interfaces in enumeration order and returns the first non-loopback IPv4 address it
     * meets, so IPv6 addresses are skipped. It returns null when there is no such address or when
     * listing the interfaces throws SocketException.
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddressNextElement = inetAddresses.nextElement();
                    if (!inetAddressNextElement.isLoopbackAddress() && (inetAddressNextElement instanceof Inet4Address)) {
                        return inetAddressNextElement.getHostAddress();
                    }
                }
            }
            return null;
        } catch (SocketException e) {
            return null;
        }
    }

    /**
     * Any exception from building the key or reading the cache is swallowed. The caller then gets
     * null, the same result as a missing entry or a missing key.
     */
    public static String readCachedAccessCode(Context context, String accountNo, String mac) {
        try {
            String accessCodeKey = buildAccessCodeKey(context, accountNo, mac);
            if (TextUtil.isNotEmpty(accessCodeKey)) {
                return AccessCodeCache.read(context, accessCodeKey);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static void clearAccessCodes(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("cuAuthCacheName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            // Removals are queued for each key that begins with the prefix buildAccessCodeKey
            // uses, and the single synchronous commit applies them together. Other entries in the
            // file are kept.
            for (String key : sharedPreferences.getAll().keySet()) {
                if (key.startsWith("accessCode")) {
                    editorEdit.remove(key);
                }
            }
            editorEdit.commit();
        }
    }

    /**
     * Stores a non-empty code under the built key and returns what AccessCodeCache.write reports.
     * An empty code, or no key because no IPv4 address was found, returns false with nothing
     * written.
     */
    public static boolean verifyAccessCode(Context context, String accountNo, String mac, String code) {
        if (TextUtil.isNotEmpty(code)) {
            String accessCodeKey = buildAccessCodeKey(context, accountNo, mac);
            if (TextUtil.isNotEmpty(accessCodeKey)) {
                return AccessCodeCache.write(context, accessCodeKey, code);
            }
        }
        return false;
    }

    // The key depends on the current local IPv4 address; without one there is no key
    public static String buildAccessCodeKey(Context context, String accountNo, String mac) {
        String strC = DeviceInfo.getId(context);
        String localIpAddress = getLocalIpAddress();
        if (TextUtil.isNotEmpty(localIpAddress)) {
            return "accessCode" + strC + localIpAddress + accountNo + mac;
        }
        return null;
    }
}
