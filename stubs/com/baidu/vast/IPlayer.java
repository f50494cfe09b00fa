/*
 * Stand-in for the in-tree video SDK's player interface (com.baidu.vast.IPlayer): the native player
 * library is not served by any registry. Written from its implementation (Media) and the listeners
 * that Media, VastView and kmp/internal/MediaListenerBridge call; members only as they are called.
 */
package com.baidu.vast;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.graphics.Bitmap;
import android.util.Pair;

import com.baidu.vast.utils.media.AudioEffect;
import com.baidu.vast.utils.media.SwitchSourceInfo;

import java.util.List;

import org.json.JSONObject;

public interface IPlayer {
    int start();
    int pause();
    int stop();
    void reset();
    void resetAsync();
    int release();
    int releaseAsync();
    int prepareAsync();
    String getSummaryInfo();
    int seekTo(long position);
    int accurateSeek(long msec);
    void setPlayLoop(int loop);
    int getPlayLoop();
    void setLoopFromTo(long start, long end);
    void setShortPlay(boolean enable);
    void setAutoPlay(boolean enable);
    int setStartPos(long position);
    void setPlayOffset(long apos, long vpos);
    void setUpdateM3u8Listener(IPlayer.IUpdateM3u8Listener l);
    void setUpdateSdataListener(IPlayer.IUpdateSdataListener l);
    int init();
    void addClientListener(IPlayerListener listener);
    void addVastListener(IPlayerListener listener);
    void addGetBitmapListener(IPlayerListener listener);
    void removeGetBitmapListener();
    void removeClientListener(IPlayerListener listener);
    void removeVastListener(IPlayerListener listener);
    void clearListeners();
    void setDisplay(SurfaceHolder sh);
    void setSurface(Surface surface);
    void setSource(String sourceString);
    void setNetworkMode(int networkMode);
    void setEnableDashFallback(boolean enabled);
    void setEnableDashP2P(boolean enabled);
    void setEnableAbr(boolean enabled);
    void setCallReset(boolean sdkCallReset);
    void setScreenOn(boolean screenOn);
    long getCurrentPosition();
    long getDuration();
    long getHttpDataSize();
    JSONObject getDebugInfo();
    void setBackhostOption(boolean isBHOpen, long delayConnect, long redundLen);
    boolean isPlaying();
    boolean isPaused();
    void setCacheFilePath(String filePath);
    void setPingResult(String pingUrl, String result);
    void setCacheBufferSize(int cacheBufferSize);
    String getMediaInfo();
    void setEnableStatistical(boolean enable);
    void setHttpPostData(String url);
    void setFileMd5(String md5);
    void setLogSessionId(String str);
    void setLogTaskId(String str);
    void setDeviceModel(String str);
    void setLogModuleId(String str);
    void setLogLevel(int logLevel);
    void setLogProcessMode(int processMode);
    void setLogUploadLevel(int level);
    void setEnableCustomHls(boolean enable);
    void setTargetInfo(ISettingConstant.ResolutionType type, String target);
    void setEnableAccurateSeek(boolean enableAccurateSeek);
    void setRetainLastFrame(boolean lastFrame);
    void setControlBackhostOption(boolean controlType, String backhostUrl);
    void setCustomHttpHeader(String headerString);
    void setReferer(String referStr);
    void setEnableLongConnect(boolean enableLongConnect);
    void setClientType(String clientType);
    void setOnlineUrl(String onlineUrl);
    void setUserAgent(String userAgent);
    void setUid(String uid);
    void setUincomParam(String uincomParam);
    void setFsid(String fsid);
    void setHttpsRollbackOption(boolean isHttpRollback, boolean redirectToHttp, long statusCodeMask, int tryTimes);
    void setVideoDisable(boolean enableVideo);
    void enableCryptoPlay(String ivOffset, String key);
    void disableCryptoPlay();
    void firstFramePauseToPlay();
    void setFirstFramePause();
    void setEnableDisposeAdError(boolean enabled);
    String getFormat();
    void setUseCachePlay(boolean enableLocalCache);
    void setEnablePlayFirstSegment(boolean enablePlayFirstSegment);
    void setFirstSegmentUrl(String firstSegmentUrl);
    void requestKeyframes(int frameStart, int frameLen);
    void setKeyframeHttpRequestInfo(String url, String header, String extra);
    boolean startLoadKeyframes(String url, String savePath, String extra);
    void setVideoCoverHttpRequestInfo(String url, String header, String extra);
    boolean startGetVideoCover(String url, String savePath, String extra, int count);
    void stopGetVideoCover();
    void setSummaryInfoEnable(boolean state);
    String asyncGetSummaryInfo();
    void setMediaFrom(int mediaFrom);
    void setPlaySegments(List<Pair<Double, Double> > segments);
    void setMediaSource(int mediaSource);
    void setPlayErrorEnable(boolean enable);
    void setVideoStutterStatsEnable(boolean enabled);
    void setFrameShowStatsEnable(boolean enabled);
    void setSeekInfoEnable(boolean enabled);
    void setOutSyncEnable(boolean enabled);
    void setnetworkInfoStatsEnable(boolean enabled);
    void captureScreen();
    void captureScreen(SurfaceView view);
    void setSuperResolutionModeFile(String superResolutionModelFile, String pluginLibName);
    void setEnableSuperResolution(boolean enable);
    void setVolumeSize(int percent);
    void setEnableMute(boolean mute);
    boolean isEnableMute();
    int getVolumeSize();
    void setEnableVpp(boolean enableVpp);
    void setVideoScalingMode(int videoScalingMode);
    void setScaleMode(int scaleMode);
    void setSpeedLimit(int kbps);
    void setP2PPolling(boolean enablePolling);
    void setP2PTimeout(long timeout, long retryTimeout);
    void setP2pCommonParam(String param, String extra, String config, int mode, String info, String option);
    void setP2pOriginParam(String key, String value);
    void setP2pSmoothParam(String key, String value);
    void setEnableDualLink(boolean enable);
    void setEnableLutAnimation(boolean enabled);
    void setFlipMode(int flipMode);
    void setRotateMode(int rotateMode);
    void setEnableDolby(boolean enable);
    void setEnableDelHasbeenPlayCache(boolean enable);
    void setDualLinkCachePath(String cachePath);
    void setHttpdnsOption(boolean isHttpDns, String host, String httpdnsIp, String defaultIp);
    void setIsUseRawCookie(boolean useRawCookie);
    void setNoblockaddrinfoOption(int nb);
    void setEnableShowCacheState(boolean enableShowCacheState);
    void setFirstHighWaterMarkInMs(int syncHighWaterMarkInMs, int firstFrameHighWaterMarkInMs);
    void setNetworkErrorGovernanceOption(int isNetSwitchSense, int supportNetCheck, int supportReconnect, int reconnectLimitTime, int reconnectWaitTime, int netCheckLimitTime);
    void setDnsCacheOption(int dnsCacheIp);
    void invalidEGL();
    int getRenderFlag();
    void switchAudio(int index);
    int switchAudioTrack(int index);
    boolean switchStreamWithNewSource(SwitchSourceInfo info);
    void setNisInfo(boolean init, float initSharpStrength, float coef);
    void setAudioAdjustOffset(double offset);
    void setAudioEffectParam(AudioEffect config, boolean audioEffect);
    void setSuperLimitFirstFrameNumber(int number);
    void setSuperLimitVideoFileBitrate(int bitrate);
    void setSuperLimitVideoFileDuration(int superLimitVideoFileMin, int superLimitVideoFileMax);
    void setSuperLimitOneFrameTimeout(int time);
    void setSuperResolutionMode(int superResolutionModel);
    long getCurrentBufferDuration();
    long getCurrentNetSpeed();
    String getAudioTrackList();
    void setCLutInfo(boolean use, String clutImagePath, String u_inttype);
    void setLutInfo(boolean use, int u_lutSize, int u_targetSize, byte[] u_lutDataNative);
    void setClutBase(int u_lutSize, int u_targetSize, byte[] u_basePixel);
    void setFrameDrop(int iframeDrop);
    void setLutMixRate(float mixRate);
    void disableSubtitle();
    void setSubtitleOffsetTime(int subtitleOffsetTime);
    void refreshPaninsideSubtitle(String text);
    String getInsideSubtitleList();
    void changeSubtitle(int mpidx, String streamname);
    void setCacheMode(int cacheMode);
    void setCacheSize(int cacheSize);
    void setCachePath(String diskCachePath, String uid);
    int getCurrentAudioIndex();
    void setPlayRate(float playRate);
    float getPlayRate();
    void sotpLoadKeyframes();
    void setPaninsideSubtitleOption(boolean isPanInside, String assertDirRootPath);
    void setSuperLimitTime(int superLimitTime);
    void setDecodeMode(ISettingConstant.DecodeMode decodeMode);
    ISettingConstant.DecodeMode getDecodeMode();
    boolean changeDecodeMode(ISettingConstant.DecodeMode decodeMode);
    int getSubtitleOffsetTime();

    /** Marker for every listener that addClientListener/addVastListener accept. */
    interface IPlayerListener {
    }

    interface IAudioTrackInfoListener extends IPlayerListener {
        void onAudioTrackInfo(IPlayer player, int arg1, int arg2, String arg3);
    }

    interface IBdcacheStatusStatsListener extends IPlayerListener {
        void onBdcacheStatusStats(IPlayer player, String arg1);
    }

    interface IBufferingStatusListener extends IPlayerListener {
        void onBufferingStatus(IPlayer player, int arg1, int arg2);
    }

    interface IBufferingUpdateListener extends IPlayerListener {
        void onBufferingUpdate(IPlayer player, int arg1, int arg2);
    }

    interface IChangeAudioTrackListener extends IPlayerListener {
        void onChangeAudio(IPlayer player, int arg1, int arg2, String arg3);
    }

    interface IChangeSubtitleListListener extends IPlayerListener {
        void onChangeSubtitleList(IPlayer player, int arg1, int arg2, String arg3);
    }

    interface IChangeSubtitleListener extends IPlayerListener {
        void onChangeSubtitle(IPlayer player, int arg1, int arg2, String arg3);
    }

    interface ICompletionListener extends IPlayerListener {
        void onCompletion(IPlayer player);
    }

    interface ICompletionWhenLoopListener extends IPlayerListener {
        void onCompletionWhenLoop(IPlayer player);
    }

    interface IDecodeModeStateListener extends IPlayerListener {
        void onDecodeModeState(IPlayer player, ISettingConstant.MediaMsgType arg1, int arg2, String arg3);
    }

    interface IErrorCurFragmentUrl extends IPlayerListener {
        void onErrorCurFragmentUrl(IPlayer player, String arg1);
    }

    interface IErrorListener extends IPlayerListener {
        boolean onError(IPlayer player, int arg1, int arg2);
    }

    interface IFrameShowStatsListener extends IPlayerListener {
        void onFrameShowStats(IPlayer player, String arg1);
    }

    interface IGetAudioTrackSuccess extends IPlayerListener {
        void onGetAudioTrackSuccess(IPlayer player, String arg1);
    }

    interface IGetDashStreamType extends IPlayerListener {
        void onGetDashStreamType(IPlayer player, boolean arg1);
    }

    interface IGetHDRVideoListener extends IPlayerListener {
        void onGetHDRVideo(IPlayer player);
    }

    interface IHardDecodeErrorListener extends IPlayerListener {
        void onHardDecodeError(IPlayer player, ISettingConstant.HardDecodeErrorType arg1);
    }

    interface IKeyframeListener extends IPlayerListener {
        void onKeyframe(IPlayer player, boolean arg1, int arg2, String arg3);
    }

    interface INetworkAbnormal extends IPlayerListener {
        void onNetworkAbnormal(IPlayer player);
    }

    interface INetworkInfoStatsListener extends IPlayerListener {
        void onNetworkInfoStats(IPlayer player, String arg1);
    }

    interface INetworkPingListener extends IPlayerListener {
        void onPingNetwork(IPlayer player, int arg1, int arg2, String arg3);
    }

    interface IOutSyncStatsListener extends IPlayerListener {
        void onOutSyncStats(IPlayer player, String arg1);
    }

    interface IP2pStartErrorListener extends IPlayerListener {
        void onStartError(IPlayer player, boolean arg1, int arg2);
    }

    interface IPlayErrorStatsListener extends IPlayerListener {
        void onPlayErrorStats(IPlayer player, String arg1);
    }

    interface IPlayNextLoopListener extends IPlayerListener {
        void onPlayNextLoop(IPlayer player, int arg1);
    }

    interface IPlaySpeedStatsListener extends IPlayerListener {
        void onPlaySpeedStats(IPlayer player, int arg1, int arg2, String arg3);
    }

    interface IPreparedListener extends IPlayerListener {
        void onPrepared(IPlayer player);
    }

    interface IRenderingStartListener extends IPlayerListener {
        void onVideoRenderingStart(IPlayer player);
        void onAudioRenderingStart(IPlayer player);
    }

    interface ISeekCompleteListener extends IPlayerListener {
        void onSeekComplete(IPlayer player);
    }

    interface ISeekCompleteWithRetListener extends IPlayerListener {
        void onSeekCompleteWithRet(IPlayer player, int arg1, int arg2);
    }

    interface ISeekInfoStatsListener extends IPlayerListener {
        void onSeekInfoStats(IPlayer player, String arg1);
    }

    interface ISubtitleTextListener extends IPlayerListener {
        void onSubtitleText(IPlayer player, String arg1, int arg2, int arg3);
    }

    interface ISummaryInfoStatsListener extends IPlayerListener {
        void onSummaryInfoStats(IPlayer player, String arg1);
    }

    interface ISuperResolutionStatus extends IPlayerListener {
        void onSuperResolutionStatus(IPlayer player, ISettingConstant.MediaMsgType arg1, ISettingConstant.SuperResolutionMode arg2);
    }

    interface ISwitchAudioSuccess extends IPlayerListener {
        void onSwitchAudioSuccess(IPlayer player);
    }

    interface ISwitchError extends IPlayerListener {
        void onSwitchErrorInfo(IPlayer player, int arg1, int arg2);
    }

    interface ISwitchStreamEnd extends IPlayerListener {
        void onSwitchStreamEnd(IPlayer player, int arg1);
    }

    interface ITranscodingListener extends IPlayerListener {
        void onTranscoding(IPlayer player, boolean arg1);
    }

    interface IUsedP2pListener extends IPlayerListener {
        void onUsedP2p(IPlayer player, int arg1);
    }

    interface IUserNumberStatsListener extends IPlayerListener {
        void onUserNumberStats(IPlayer player, String arg1);
    }

    interface IVideoCoverListener extends IPlayerListener {
        void onVideoCover(IPlayer player, boolean arg1, int arg2, String arg3);
    }

    interface IVideoRotationChangeListener extends IPlayerListener {
        void onVideoRotationChanged(IPlayer player, int arg1);
    }

    interface IVideoSarChangedListener extends IPlayerListener {
        void onVideoSarChanged(IPlayer player, int arg1, int arg2);
    }

    interface IVideoSizeChangedListener extends IPlayerListener {
        void onVideoSizeChanged(IPlayer player, int arg1, int arg2, boolean arg3);
    }

    interface IVideoStutterStatsListener extends IPlayerListener {
        void onVideoStutterStats(IPlayer player, String arg1);
    }

    interface IGetBitmapReadyListener extends IPlayerListener {
        void onBitmapReady(IPlayer player, Bitmap bitmap);
    }

    interface IPlayerLogListener {
        void onLogShow(String log);
    }

    interface IHttpDataSizeListener {
        void onHttpDataSizeUpdate(long size);
    }

    interface IUpdateM3u8Listener {
        String onUpdateM3u8Listener();
    }

    interface IUpdateSdataListener {
        String onUpdateSdataListener(String md5);
    }

    /** Audio-focus changes VastView passes on (AudioManager focus codes). */
    interface IAudioFocusChangeListener {
        void onAudioFocusChange(int focusChange);
    }

    /** An outside renderer hook VastView can hold; the SDK calls nothing on it here. */
    interface IExternRenderCallback {
    }
}
