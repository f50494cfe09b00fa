// Stand-in for the RTC SDK's screen-share callbacks (com.baidu.speech.spil.sdk.comm).
package com.baidu.speech.spil.sdk.comm;

public interface IPhoneInnerVideoShareEvent {
    void onCallState(int state, int reason);

    void onH264EncodeRequestKeyFrame();

    void onH264EncodeSetRate(int bitrate, int frameRate);
}
