/*
 * Keeps a short search history as one comma-joined string, encrypted with SafePay's local
 * encryption under a fixed preference key. addHistory decrypts the list, rebuilds it with the new
 * entry in front and encrypts it again; getHistory decrypts and splits it; clearHistory stores an
 * empty string. With a null Context each method does nothing, and getHistory returns null.
 */
package newhome;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.apollon.armor.SafePay;
import com.baidu.apollon.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class SearchHistoryUtils {
    public static void clearHistory(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferencesUtils.setParam(context, "com.baidu.wallet.preferences_name", "history_new_1", "");
    }

    public static void addHistory(Context context, String entry) {
        // Empty entries and entries longer than 13 characters are ignored, so a new entry never
        // exceeds 13 characters.
        if (context == null || TextUtils.isEmpty(entry) || entry.length() > 13) {
            return;
        }
        String empty = "";
        String stored = (String) SharedPreferencesUtils.getParam(context, "com.baidu.wallet.preferences_name", "history_new_1", "");
        String decrypted = !TextUtils.isEmpty(stored) ? SafePay.getInstance().localDecrypt1(stored) : "";
        // When no history can be read, the new entry alone becomes the stored list.
        if (TextUtils.isEmpty(decrypted)) {
            SharedPreferencesUtils.setParam(context, "com.baidu.wallet.preferences_name", "history_new_1", !TextUtils.isEmpty(entry) ? SafePay.getInstance().localEncrypt1(entry) : empty);
            return;
        }
        // The new entry goes first; an older entry with the same 13-character prefix is dropped,
        // otherwise the last stored entry is dropped once more than four are kept.
        StringBuilder sb = new StringBuilder();
        sb.append(entry);
        String[] items = decrypted.split(",");
        int length = items.length;
        boolean trimLast = length > 4;
        for (int i = 0; i < length; i++) {
            // Items shorter than 13 characters are dropped like matches, and either case clears
            // trimLast. Example: five stored items with no match keep the first four, so five
            // remain; a match on the second keeps the fifth instead.
            if (items[i] == null || items[i].length() < 13 || entry.regionMatches(0, items[i], 0, 13)) {
                trimLast = false;
            } else {
                int lastIndex = length - 1;
                if (i < lastIndex || (i == lastIndex && !trimLast)) {
                    sb.append(",");
                    sb.append(items[i]);
                }
            }
        }
        SharedPreferencesUtils.setParam(context, "com.baidu.wallet.preferences_name", "history_new_1", !TextUtils.isEmpty(sb.toString()) ? SafePay.getInstance().localEncrypt1(sb.toString()) : empty);
    }

    public static ArrayList getHistory(Context context) {
        if (context == null) {
            return null;
        }
        String decrypted = "";
        String stored = (String) SharedPreferencesUtils.getParam(context, "com.baidu.wallet.preferences_name", "history_new_1", "");
        if (!TextUtils.isEmpty(stored)) {
            decrypted = SafePay.getInstance().localDecrypt1(stored);
        }
        // Empty decrypted text yields null rather than an empty list.
        String[] items = !TextUtils.isEmpty(decrypted) ? decrypted.split(",") : null;
        if (items != null) {
            return new ArrayList(Arrays.asList(items));
        }
        return null;
    }
}
