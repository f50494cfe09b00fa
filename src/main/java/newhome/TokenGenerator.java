/*
 * Builds a short string from input of the form first|second: the first part followed by one random
 * byte written as two uppercase hex digits. Input that is null or empty, or that does not split
 * into exactly two non-empty parts, gets a fixed string instead.
 */
package newhome;

import android.text.TextUtils;

public abstract class TokenGenerator
{
    public static Object LOCK = new Object();

    public static String createToken(String str) {
        if (!TextUtils.isEmpty(str)) {
            // split drops trailing empty parts, so "a|" gives one part and "a|b|c" gives three;
            // both fall back to the fixed string.
            String[] strArrSplit = str.split("\\|");
            if (strArrSplit != null && strArrSplit.length == 2 && !TextUtils.isEmpty(strArrSplit[0]) && !TextUtils.isEmpty(strArrSplit[1])) {
                StringBuilder sb = new StringBuilder();
                sb.append(strArrSplit[0]);
                byte[] bArr = {0};
                // If getting the random byte throws, the byte becomes 0, which gives 00 in the
                // output.
                try {
                    bArr = new byte[1];
                    RandomProvider.RANDOM.nextBytes(bArr);
                } catch (Throwable th) {
                    int i = BuildFlags.value;
                    bArr = new byte[]{0};
                }
                int i2 = 0;
                String str2 = "";
                while (i2 < bArr.length) {
                    // Masking with 255 maps a signed byte to 0..255, so -1 becomes FF, and a
                    // single digit gets a leading zero, so 5 becomes 05. "abc|def" therefore
                    // yields "abc" followed by two hex digits, such as "abc0A".
                    String hexString = Integer.toHexString(bArr[i2] & 255);
                    if (hexString.length() == 1) {
                        hexString = "0" + hexString;
                    }
                    str2 = str2 + hexString.toUpperCase();
                    i2++;
                }
                sb.append(str2);
                return sb.toString();
            }
        }
        return "74FFB5E615AA72E0B057EE43E3D5A23A8BA34AAC1672FC9B56A7106C57BA03";
    }
}
