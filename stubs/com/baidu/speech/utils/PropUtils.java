// Stand-in for the speech SDK's debug properties (com.baidu.speech.utils.PropUtils): saving single
// recognition audio is asked for by the presence of its folder.
package com.baidu.speech.utils;

import java.io.File;

public class PropUtils {
    private static final String SINGLE_ASR_AUDIO_PATH = "/sdcard/baidu/audio-rd/single_asr";

    public static boolean needSaveSingleAsrAudio() {
        return new File(SINGLE_ASR_AUDIO_PATH).isDirectory();
    }

    public static String getSaveSingleAsrAudioPath() {
        return SINGLE_ASR_AUDIO_PATH;
    }
}
