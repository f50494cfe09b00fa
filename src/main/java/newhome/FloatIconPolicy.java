/*
 * Decides whether a life-service item's floating icon may show, and remembers user blocks in
 * DID-scoped wallet preferences. Each item fingerprint maps to a stored status and timestamp:
 * blockItem writes status 1 and unblockItem writes status 0. shouldShowItem hides an item only for
 * a status-1 record under 90 days old, deleting older or unreadable records on the way. blockItem
 * also stores today's date under a fixed key, which isDailyClosed compares against. Without a
 * login and DID, shouldShowItem shows every item, isDailyClosed answers false, and blockItem and
 * unblockItem do nothing.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.wallet.api.BaiduWalletDelegate;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.passport.didcmid.CmidAndDidUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class FloatIconPolicy {

    public static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(90);

    private static final String KEY_NC_HOME_FLOAT_ICON_DAILY_CLOSED = "NC_HOME_FLOAT_ICON_DAILY_CLOSED";

    /**
     * Every uncertain case falls through to showing the item: no login, no fingerprint, or no
     * readable record.
     */
    public static boolean shouldShowItem(LifeServiceResponse.LifeItem item) {
        if (!isLoggedInWithDid()) {
            return true;
        }
        String fingerprint = getFingerprint(item);
        if (fingerprint == null) {
            return true;
        }
        BlockRecord record = loadRecord(fingerprint);
        if (record == null) {
            return true;
        }
        // The comparison is strict. A record exactly 90 days old to the millisecond still counts;
        // one a millisecond older is removed, so the next check finds no record.
        if (isExpired(BlockRecord.getTimestamp(record))) {
            removeRecord(fingerprint);
            return true;
        }
        if (TextUtils.equals("1", BlockRecord.getStatus(record))) {
            trackBlockEvent(item, "1");
            return false;
        }
        return true;
    }

    public static void removeRecord(String fingerprint) {
        WalletPrefs.getInstance().removeDidScoped(fingerprint);
    }

    /**
     * Uses the default locale and the device clock, so the daily marker changes at local midnight.
     */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static String getFingerprint(LifeServiceResponse.LifeItem item) {
        if (item == null || TextUtils.isEmpty(item.fingerprint)) {
            return null;
        }
        return item.fingerprint;
    }

    public static String getStoredValue(String key) {
        return WalletPrefs.getInstance().getDidScoped(key);
    }

    public static boolean isLoggedInWithDid() {
        return WalletLoginHelper.getInstance().isLogin() && !TextUtils.isEmpty(CmidAndDidUtils.getDxmDid(BaiduWalletDelegate.getInstance().getAppContext()));
    }

    /**
     * A marker from an earlier day no longer matches today's string, so the daily close lapses
     * without being deleted.
     */
    public static boolean isDailyClosed() {
        if (!isLoggedInWithDid()) {
            return false;
        }
        String value = getStoredValue(KEY_NC_HOME_FLOAT_ICON_DAILY_CLOSED);
        return TextUtils.equals(value, getTodayDate());
    }

    public static boolean isExpired(long timestamp) {
        return currentTimeMillis() - timestamp > EXPIRY_MILLIS;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * With no fingerprint no record is saved, but the status-2 event and the daily marker are
     * still written.
     */
    public static void blockItem(LifeServiceResponse.LifeItem item) {
        if (!isLoggedInWithDid()) {
            return;
        }
        String fingerprint = getFingerprint(item);
        if (fingerprint != null) {
            saveRecord(fingerprint, new BlockRecord("1", currentTimeMillis()));
        }
        trackBlockEvent(item, "2");
        markDailyClosed();
    }

    /**
     * Unblocking overwrites the record with status 0 instead of deleting it, and that record then
     * expires 90 days later like any other.
     */
    public static void unblockItem(LifeServiceResponse.LifeItem item) {
        if (!isLoggedInWithDid()) {
            return;
        }
        String fingerprint = getFingerprint(item);
        if (fingerprint != null) {
            saveRecord(fingerprint, new BlockRecord("0", currentTimeMillis()));
        }
    }

    public static BlockRecord loadRecord(String fingerprint) {
        String storedValue = getStoredValue(fingerprint);
        if (TextUtils.isEmpty(storedValue)) {
            return null;
        }
        // Stored as "<status>:sp#sp:<timestamp>"; malformed entries are removed.
        String[] split = storedValue.split(":sp#sp:");
        // A value such as 1:sp#sp:1700000000000 splits into two parts. One ending in the separator
        // splits into a single part, because split drops trailing empty strings, and is removed.
        if (split.length != 2) {
            removeRecord(fingerprint);
            return null;
        }
        try {
            return new BlockRecord(split[0], Long.parseLong(split[1]));
        } catch (NumberFormatException e) {
            removeRecord(fingerprint);
            return null;
        }
    }

    /**
     * Status codes sent are 1 when shouldShowItem hides an item, 2 from blockItem, 3 from
     * trackShown and 4 from trackClicked. A null item sends empty strings for its key and name.
     */
    public static void trackBlockEvent(LifeServiceResponse.LifeItem item, String status) {
        Map<String, String> extra = new HashMap<>();
        extra.put("event_name", "线上信贷_SDK原生_sdk首页_角标_阻止展示");
        extra.put("value0", orEmpty(item == null ? null : item.key));
        extra.put("value1", orEmpty(item != null ? item.name : null));
        extra.put("value2", orEmpty(status));
        DXMSdkSAUtils.onNewShowEvent("jxj001_SDK-native_sdk-homepage_subscribe_blocked",
                Arrays.asList(new String[]{DXMSdkSAUtils.getOpenBdussMd5()}), extra);
    }

    public static void trackShown(LifeServiceResponse.LifeItem item) {
        trackBlockEvent(item, "3");
    }

    public static void trackClicked(LifeServiceResponse.LifeItem item) {
        trackBlockEvent(item, "4");
    }

    /**
     * Maps both null and empty input to an empty string, so the event map never holds null.
     */
    public static String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void saveValue(String key, String value) {
        WalletPrefs.getInstance().setDidScoped(key, value);
    }

    public static void markDailyClosed() {
        saveValue(KEY_NC_HOME_FLOAT_ICON_DAILY_CLOSED, getTodayDate());
    }

    /**
     * Must use the same separator that loadRecord splits on.
     */
    public static void saveRecord(String fingerprint, BlockRecord record) {
        String status = BlockRecord.getStatus(record);
        saveValue(fingerprint, status + ":sp#sp:" + BlockRecord.getTimestamp(record));
    }

    public static final class BlockRecord {

        public final String status;

        public final long timestamp;

        public static long getTimestamp(BlockRecord record) {
            return record.timestamp;
        }

        public static String getStatus(BlockRecord record) {
            return record.status;
        }

        public BlockRecord(String status, long timestamp) {
            this.status = status;
            this.timestamp = timestamp;
        }
    }
}
