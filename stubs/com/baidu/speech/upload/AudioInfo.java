// Stand-in for the speech SDK's audio upload record (com.baidu.speech.upload.AudioInfo).
package com.baidu.speech.upload;

public class AudioInfo {
    public String asrSn;
    public long startPkg;
    public long endPkg;
    public long enqueueTime;
    public byte[] audioData;
    public String extInfo;
    public String wakeupSn;
    public String wakeupWord;
    public long wakeupMillis;
    public long wakeupPkg;
    public boolean isTtsPlaying;
}
