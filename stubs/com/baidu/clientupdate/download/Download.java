// Stand-in for the self-upgrade SDK's download record, sent as the "download" extra of its broadcasts.
package com.baidu.clientupdate.download;

import java.io.Serializable;

public class Download implements Serializable {
    public long mId;
    public String mFileName;
    public String mSavedPath;
    public String mFailReason;
    public DownloadState mState;
    public long mCurrentLength;
    public long mFileLength;

    /** Percent done, 0 while the length is unknown. */
    public int getProgress() {
        return mFileLength <= 0 ? 0 : (int) (mCurrentLength * 100 / mFileLength);
    }
}
