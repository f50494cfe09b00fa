// Stand-in for a vendor SDK's hex encoder, called by DeviceInfoUtil.toHexString: two hex digits a
// byte, no separator, upper case when the flag is set (HashUtils.toHexString does the work).
package newhome;

public final class HexUtils {
    private HexUtils() {
    }

    public static String encode(byte[] bytes, boolean upperCase) {
        return HashUtils.toHexString(bytes, "", upperCase);
    }
}
