/*
 * Stand-in for the in-tree video SDK's codec candidate (com.baidu.vast.CodecInfo), used by Media's
 * and VastEditor's codec selectors: a decoder/encoder from MediaCodecList with a rank. Software
 * codecs rank 200, hardware codecs 800 (the selectors reject ranks below 600 unless software is
 * asked for); a codec that does not handle the MIME type is no candidate.
 */
package com.baidu.vast;

import android.media.MediaCodecInfo;

import com.baidu.vast.utils.VastLog;

import java.util.Locale;

public class CodecInfo {
    private static final String TAG = "CodecInfo";
    public static final int RANK_SOFTWARE = 200;
    public static final int RANK_HARDWARE = 800;

    public MediaCodecInfo mCodecInfo;
    public int mRank;
    public String mMimeType;

    public static CodecInfo setupCandidate(MediaCodecInfo codecInfo, String mimeType) {
        if (codecInfo == null || mimeType == null) {
            return null;
        }
        String name = codecInfo.getName();
        if (name == null || name.isEmpty()) {
            return null;
        }
        boolean handles = false;
        for (String type : codecInfo.getSupportedTypes()) {
            if (mimeType.equalsIgnoreCase(type)) {
                handles = true;
                break;
            }
        }
        if (!handles) {
            return null;
        }
        CodecInfo candidate = new CodecInfo();
        candidate.mCodecInfo = codecInfo;
        candidate.mMimeType = mimeType;
        candidate.mRank = isSoftware(name) ? RANK_SOFTWARE : RANK_HARDWARE;
        return candidate;
    }

    private static boolean isSoftware(String name) {
        String lower = name.toLowerCase(Locale.US);
        return lower.startsWith("omx.google.") || lower.startsWith("c2.android.")
                || lower.contains(".sw.") || lower.startsWith("omx.ffmpeg.");
    }

    /** Logs the profile/level pairs the codec declares for the MIME type. */
    public void dumpProfileLevels(String mimeType) {
        try {
            MediaCodecInfo.CodecCapabilities caps = mCodecInfo.getCapabilitiesForType(mimeType);
            if (caps == null || caps.profileLevels == null) {
                return;
            }
            for (MediaCodecInfo.CodecProfileLevel pl : caps.profileLevels) {
                VastLog.i(TAG, String.format(Locale.US, "%s: profile=%d level=%d",
                        mCodecInfo.getName(), pl.profile, pl.level));
            }
        } catch (RuntimeException e) {
            VastLog.w(TAG, "profile levels unavailable: " + mCodecInfo.getName(), e);
        }
    }
}
