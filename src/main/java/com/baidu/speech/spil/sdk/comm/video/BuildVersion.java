/*
 * Exposes a constant build identifier string for the video component.
 */
package com.baidu.speech.spil.sdk.comm.video;

public class BuildVersion
{
    public static final String SPEECH_VOIP_VIDEO_BUILD_VERSION = "202511272018_a30050c4";

    public BuildVersion() {
    }
}
