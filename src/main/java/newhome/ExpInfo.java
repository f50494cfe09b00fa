/*
 * Value object pairing expId with expComponentKey, plus an expiry time that stays -1 when none is
 * given, and an upload flag. Instances are built directly or from an underscore-joined string
 * through parse. equals and hashCode use only expId and expComponentKey. Two entries that differ
 * only in expiry or upload flag therefore count as equal in sets and maps.
 */
package newhome;

import android.text.TextUtils;

public class ExpInfo {
    public int expComponentKey;
    public int expId;
    public long expiredTime = -1L;
    public boolean needUpload;

    public ExpInfo(int expId, int expComponentKey) {
        this.expId = expId;
        this.expComponentKey = expComponentKey;
    }

    public ExpInfo(int expId, int expComponentKey, long expiredTime) {
        this.expId = expId;
        this.expComponentKey = expComponentKey;
        this.expiredTime = expiredTime;
    }

    public ExpInfo(int expId, int expComponentKey, long expiredTime, boolean needUpload) {
        this.expId = expId;
        this.expComponentKey = expComponentKey;
        this.expiredTime = expiredTime;
        this.needUpload = needUpload;
    }

    /**
     * Accepts only strings that split on '_' into exactly two parts, each passed through
     * IntParseUtils.parseIntOrZero. For example, "12_3" gives expId 12 and key 3, with no expiry
     * and needUpload true. Null, empty, "1_2_3" or "12" (one part) give null.
     */
    public static ExpInfo parse(String id) {
        if (!TextUtils.isEmpty(id)) {
            String[] splits = id.split("_");
            if (splits.length == 2) {
                return new ExpInfo(IntParseUtils.parseIntOrZero(splits[0]), IntParseUtils.parseIntOrZero(splits[1]), -1L, true);
            }
        }
        return null;
    }

    public int getExpComponentKey() {
        return this.expComponentKey;
    }

    public int getExpId() {
        return this.expId;
    }

    public long getExpiredTime() {
        return this.expiredTime;
    }

    public boolean isNeedUpload() {
        return this.needUpload;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ExpInfo)) {
            return false;
        }

        ExpInfo target = (ExpInfo) object;
        if (this.expId == target.expId && this.expComponentKey == target.expComponentKey) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: expId 2 and key 5 hash to 31 * 2 + 5 = 67.
        return 31 * this.expId + this.expComponentKey;
    }

    @Override
    public String toString() {
        return "ExpInfo{expId=" + this.expId + ", expComponentKey=" + this.expComponentKey + ", mNeedUpload=" + this.needUpload + ", mExpiredTime=" + this.expiredTime + '}';
    }
}
