// Stand-in for the RTC SDK's call event callbacks (com.baidu.speech.spil.sdk.comm.IPhoneEventHandler),
// implemented in the in-tree RTCEngine and called by SpeechSpilVoip.
package com.baidu.speech.spil.sdk.comm;

public interface IPhoneEventHandler {
    void onAudioAsrReult(int arg0, AsrResultMsg arg1);

    void onAudioLocalSpeakInMute();

    void onAudioMediaState(int arg0, int arg1);

    void onAudioMediaStatics(String arg0);

    void onAudioMediaStatisticsInfo(AudioStatisticsInfo arg0);

    void onBizEvent(int arg0, int arg1);

    void onCallState(int arg0, long arg1, int arg2, int arg3);

    void onCameraError(String arg0, int arg1);

    void onCameraNoPicture(String arg0, int arg1);

    void onConfOperaionStateCB(int arg0, int arg1, int arg2);

    void onContentStateCallback(int arg0, int arg1, String arg2);

    void onH264EncodeRequestKeyFrame();

    void onH264EncodeSetRate(int arg0, int arg1);

    void onIncomingCall(int arg0, long arg1, String arg2);

    void onLiveOperaionCB(int arg0, int arg1, int arg2);

    void onMainSpeakerChanged(String arg0);

    void onNetworkStatusChanged(int arg0, int arg1, String arg2);

    void onOrderListChanged(int arg0);

    void onPartyState(int arg0, long arg1, String arg2, int arg3);

    void onPrintLog(int arg0, String arg1, String arg2);

    void onQueryState(int arg0, int arg1, boolean arg2, String arg3);

    void onRegistState(int arg0);

    void onSpeakerChanged(String[] arg0);

    void onVideoForceOrUnforceEvent(int arg0, String arg1, String arg2);

    void onVideoLocalPreviewStart(int arg0, int arg1);

    void onVideoMediaStatics(String arg0);

    void onVideoMuteOrUnmuteEvent(int arg0, String arg1);

    void onVideoRemotePartyChanged(Object arg0, String arg1, int arg2, int arg3, int arg4);

    void onVideoStartRemoteRender(Object arg0, String arg1, int arg2, int arg3, int arg4, int arg5);

    void onVideoStopRemoteRender(Object arg0, String arg1);

    void onWhiteboardEvent(int arg0, boolean arg1, String arg2);
}
