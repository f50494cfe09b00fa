/*
 * Holds one log file's index, path and status; the index is fixed at construction, the status
 * starts at 0 and changes only through setStatus.
 */
package com.baidu.speech.debug;

/**
 * 单个日志文件的数据结构
 */

public class LogSlot implements Cloneable {

    private final int mIndex;
    private String mFileName;
    /**
     * 日志slot的状态
     */
    private int mStatus = 0;

    public LogSlot(int index) {
        mIndex =index;
    }

    @Override
    public Object clone()  {
        try {
            return (LogSlot)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getFileName() {
        return mFileName;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public String toString() {
        return "LogSlot{" +
                "mIndex=" + mIndex +
                ", mFileName='" + mFileName + '\'' +
                ", mStatus=" + mStatus +
                '}';
    }
}
