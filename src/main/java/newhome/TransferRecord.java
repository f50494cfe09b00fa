package newhome;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 转储记录
 */
public class TransferRecord {
    public String remark;
    public String srcName;
    public String srcExt;
    public String dstName;
    public String dstExt;
    public String ownerId;
    public String ownerName;
    public String type;
    public long time;


    public TransferRecord(String srcName, String srcExt, String dstName, String dstExt, String ownerId, String ownerName, String type, long time, String remark){
        this.srcName = srcName;
        this.srcExt = srcExt;
        this.dstName = dstName;
        this.dstExt = dstExt;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.type = type;
        this.time = time;
        this.remark = remark;
    }

    /**
     * HH is hour 0–23, so a time five minutes past midnight prints as 00:05. The
     * default time zone applies.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    /**
     * 转储时间格式化
     * @param time 时间戳
     * @return 格式化后的时间
     */
    public static String formatTime(long time){
        return dateFormat.format(new Date(time));
    }

    /**
     * Returns null for null or empty input and for any count other than four tab-separated parts.
     * Trailing empty parts are kept, so "a\tb\tc\t" gives four parts with an empty last part.
     */
    public static String[] splitRecord(String record){
        if (TextUtils.isEmpty(record)) return null;
        String[] splits = record.split("\t", -1);
        if (splits == null || splits.length != 4) return null;
       return splits;
    }

    public String getSrcName() {
        return srcName;
    }

    public String getSrcExt() {
        return srcExt;
    }

    public String getRemark() {
        return remark;
    }

    public String getDstName() {
        return dstName;
    }

    public String getDstExt() {
        return dstExt;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        // Writes four tab-separated fields: formatted time, raw timestamp, source with optional
        // target, and remark. A tab inside a name or remark breaks the four-part count splitRecord
        // requires.
        StringBuilder stringBuilder = new StringBuilder(formatTime(time));// 格式化时间戳
        stringBuilder.append("\t");
        stringBuilder.append(time);// 时间戳
        stringBuilder.append("\t");
        stringBuilder.append(srcName);// 原文件名
        stringBuilder.append(srcExt);// 原文件后缀
        // The target part, with its extension, is left out whenever dstName is empty.
        if (!TextUtils.isEmpty(dstName)){
            stringBuilder.append("->");
            stringBuilder.append(dstName);// 目标文件名
            if (!TextUtils.isEmpty(dstExt)){
                stringBuilder.append(dstExt);// 目标文件后缀
            }
        }
        stringBuilder.append("\t");
        stringBuilder.append(remark);
        return stringBuilder.toString();
    }
}
