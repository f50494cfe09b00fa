/*
 * Records one file to upload: a fixed index plus a file name, target directory, status, retry
 * count and delete flag. The accessors store and return values without checks, and clone returns a
 * shallow field copy typed as Object, so callers must cast it.
 */
package com.baidu.speech.debug;

public class UploadSlot implements Cloneable{

    private final int mIndex;
    private String mFileName;
    private int mStatus = 0;
    private String mUploadDir;
    /**
     * Starts at 0, and setRetryTimes stores any value, negatives included.
     */
    private int mRetryTimes = 0;
    private boolean mNeedDelete = false;

    public UploadSlot(final int index){
        mIndex = index;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getFileName() {
        return mFileName;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getRetryTimes() {
        return mRetryTimes;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getUploadDir() {
        return mUploadDir;
    }

    public boolean isNeedDelete() {
        return mNeedDelete;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setNeedDelete(boolean needDelete) {
        mNeedDelete = needDelete;
    }

    public void setRetryTimes(int retryTimes) {
        mRetryTimes = retryTimes;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setUploadDir(String uploadDir) {
        mUploadDir = uploadDir;
    }

    @Override
    public String toString() {
        // Leaves out the upload directory, retry count and delete flag.
        return "UploadSlot{" +
                "mIndex=" + mIndex +
                ", mFileName='" + mFileName + '\'' +
                ", mStatus=" + mStatus +
                '}';
    }
}
