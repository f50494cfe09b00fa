/*
 * Holds one mutable set of playback options. Each option lives in a nullable reference field,
 * where null means not set, and has a plain getter and setter. No value is validated, defaulted or
 * converted here. clear() sets every field back to null, so all options return to the unset state
 * at once.
 */
package com.baidu.vast.kmp.internal;

import com.baidu.vast.kmp.BackhostOption;
import com.baidu.vast.kmp.ControlBackhostOption;
import com.baidu.vast.kmp.DecodeMode;
import com.baidu.vast.kmp.FirstHighWaterMark;
import com.baidu.vast.kmp.FlipMode;
import com.baidu.vast.kmp.HttpDnsOption;
import com.baidu.vast.kmp.HttpsRollbackOption;
import com.baidu.vast.kmp.LogLevel;
import com.baidu.vast.kmp.MediaFromType;
import com.baidu.vast.kmp.MediaSourceType;
import com.baidu.vast.kmp.NetworkMode;
import com.baidu.vast.kmp.P2pCommonParam;
import com.baidu.vast.kmp.P2pSmoothParam;
import com.baidu.vast.kmp.PlayOffset;
import com.baidu.vast.kmp.RotateMode;
import com.baidu.vast.kmp.ScaleMode;

public final class PlaybackConfigStore {
    /**
     * All fields start null and only change through their setter or clear().
     */
    private DecodeMode decodeMode;
    private ScaleMode scaleMode;
    private RotateMode rotateMode;
    private FlipMode flipMode;
    private String userAgent;
    private String customHttpHeader;
    private NetworkMode networkMode;
    private HttpDnsOption httpDns;
    /**
     * Boolean wrappers hold three states: unset (null), true and false. Callers must tell null
     * apart from false.
     */
    private Boolean enableCustomHls;
    private Boolean enablePlayFirstSegment;
    private MediaSourceType mediaSource;
    private MediaFromType mediaFrom;
    private String onlineUrl;
    private Boolean isUseRawCookie;
    /**
     * Integer and Long fields are nullable too. Unboxing a null one into a primitive throws
     * NullPointerException.
     */
    private Integer frameDrop;
    private LogLevel logLevel;
    private Boolean frameShowStatsEnabled;
    private Boolean videoStutterStatsEnabled;
    private Boolean outSyncStatsEnabled;
    private Boolean networkInfoStatsEnabled;
    private String uid;
    private String clientType;
    private FirstHighWaterMark firstHighWaterMark;
    private Integer cacheBufferSize;
    private ControlBackhostOption controlBackhost;
    private BackhostOption backhost;
    private HttpsRollbackOption httpsRollback;
    private Integer dnsCacheTimeoutMs;
    private Integer noblockAddrinfoTimeoutMs;
    private P2pCommonParam p2pCommonParam;
    private P2pSmoothParam p2pSmoothParam;
    private Boolean p2pPolling;
    private String uincomParam;
    private Integer playLoop;
    /**
     * startPosMs and playOffset are stored independently; this class does not reconcile them when
     * both are set.
     */
    private Long startPosMs;
    private PlayOffset playOffset;
    private Boolean isMuted;
    private Boolean enableAccurateSeek;
    private Boolean firstFramePauseRequested;

    /**
     * Covers all 39 fields listed above. A field added later stays set across clear() unless it is
     * also reset here.
     */
    public final void clear() {
        decodeMode = null;
        scaleMode = null;
        rotateMode = null;
        flipMode = null;
        userAgent = null;
        customHttpHeader = null;
        networkMode = null;
        httpDns = null;
        enableCustomHls = null;
        enablePlayFirstSegment = null;
        mediaSource = null;
        mediaFrom = null;
        onlineUrl = null;
        isUseRawCookie = null;
        frameDrop = null;
        logLevel = null;
        frameShowStatsEnabled = null;
        videoStutterStatsEnabled = null;
        outSyncStatsEnabled = null;
        networkInfoStatsEnabled = null;
        uid = null;
        clientType = null;
        firstHighWaterMark = null;
        cacheBufferSize = null;
        controlBackhost = null;
        backhost = null;
        httpsRollback = null;
        dnsCacheTimeoutMs = null;
        noblockAddrinfoTimeoutMs = null;
        p2pCommonParam = null;
        p2pSmoothParam = null;
        p2pPolling = null;
        uincomParam = null;
        playLoop = null;
        startPosMs = null;
        playOffset = null;
        isMuted = null;
        enableAccurateSeek = null;
        firstFramePauseRequested = null;
    }

    public final DecodeMode getDecodeMode() {
        return decodeMode;
    }

    /**
     * Setters store the given reference as is. Passing null un-sets that one option and leaves the
     * others alone.
     */
    public final void setDecodeMode(DecodeMode decodeMode) {
        this.decodeMode = decodeMode;
    }

    public final ScaleMode getScaleMode() {
        return scaleMode;
    }

    public final void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public final RotateMode getRotateMode() {
        return rotateMode;
    }

    public final void setRotateMode(RotateMode rotateMode) {
        this.rotateMode = rotateMode;
    }

    public final FlipMode getFlipMode() {
        return flipMode;
    }

    public final void setFlipMode(FlipMode flipMode) {
        this.flipMode = flipMode;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    /**
     * Stored without checks; an empty string is kept and is not the same as null.
     */
    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public final String getCustomHttpHeader() {
        return customHttpHeader;
    }

    /**
     * Kept as one String; it is not parsed or split here.
     */
    public final void setCustomHttpHeader(String customHttpHeader) {
        this.customHttpHeader = customHttpHeader;
    }

    public final NetworkMode getNetworkMode() {
        return networkMode;
    }

    public final void setNetworkMode(NetworkMode networkMode) {
        this.networkMode = networkMode;
    }

    public final HttpDnsOption getHttpDns() {
        return httpDns;
    }

    public final void setHttpDns(HttpDnsOption httpDns) {
        this.httpDns = httpDns;
    }

    public final Boolean getEnableCustomHls() {
        return enableCustomHls;
    }

    public final void setEnableCustomHls(Boolean enableCustomHls) {
        this.enableCustomHls = enableCustomHls;
    }

    public final Boolean getEnablePlayFirstSegment() {
        return enablePlayFirstSegment;
    }

    public final void setEnablePlayFirstSegment(Boolean enablePlayFirstSegment) {
        this.enablePlayFirstSegment = enablePlayFirstSegment;
    }

    public final MediaSourceType getMediaSource() {
        return mediaSource;
    }

    public final void setMediaSource(MediaSourceType mediaSource) {
        this.mediaSource = mediaSource;
    }

    public final MediaFromType getMediaFrom() {
        return mediaFrom;
    }

    public final void setMediaFrom(MediaFromType mediaFrom) {
        this.mediaFrom = mediaFrom;
    }

    public final String getOnlineUrl() {
        return onlineUrl;
    }

    /**
     * The URL is not validated or normalized before it is stored.
     */
    public final void setOnlineUrl(String onlineUrl) {
        this.onlineUrl = onlineUrl;
    }

    /**
     * Despite the is- prefix this returns a nullable Boolean, not a primitive boolean.
     */
    public final Boolean isUseRawCookie() {
        return isUseRawCookie;
    }

    /**
     * The setter's name drops the is- prefix, but it writes the isUseRawCookie field.
     */
    public final void setUseRawCookie(Boolean useRawCookie) {
        this.isUseRawCookie = useRawCookie;
    }

    public final Integer getFrameDrop() {
        return frameDrop;
    }

    /**
     * Any integer is accepted, including negative values; the range is not checked.
     */
    public final void setFrameDrop(Integer frameDrop) {
        this.frameDrop = frameDrop;
    }

    public final LogLevel getLogLevel() {
        return logLevel;
    }

    public final void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public final Boolean getFrameShowStatsEnabled() {
        return frameShowStatsEnabled;
    }

    public final void setFrameShowStatsEnabled(Boolean frameShowStatsEnabled) {
        this.frameShowStatsEnabled = frameShowStatsEnabled;
    }

    public final Boolean getVideoStutterStatsEnabled() {
        return videoStutterStatsEnabled;
    }

    public final void setVideoStutterStatsEnabled(Boolean videoStutterStatsEnabled) {
        this.videoStutterStatsEnabled = videoStutterStatsEnabled;
    }

    public final Boolean getOutSyncStatsEnabled() {
        return outSyncStatsEnabled;
    }

    public final void setOutSyncStatsEnabled(Boolean outSyncStatsEnabled) {
        this.outSyncStatsEnabled = outSyncStatsEnabled;
    }

    public final Boolean getNetworkInfoStatsEnabled() {
        return networkInfoStatsEnabled;
    }

    public final void setNetworkInfoStatsEnabled(Boolean networkInfoStatsEnabled) {
        this.networkInfoStatsEnabled = networkInfoStatsEnabled;
    }

    public final String getUid() {
        return uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getClientType() {
        return clientType;
    }

    public final void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public final FirstHighWaterMark getFirstHighWaterMark() {
        return firstHighWaterMark;
    }

    public final void setFirstHighWaterMark(FirstHighWaterMark firstHighWaterMark) {
        this.firstHighWaterMark = firstHighWaterMark;
    }

    public final Integer getCacheBufferSize() {
        return cacheBufferSize;
    }

    public final void setCacheBufferSize(Integer cacheBufferSize) {
        this.cacheBufferSize = cacheBufferSize;
    }

    public final ControlBackhostOption getControlBackhost() {
        return controlBackhost;
    }

    public final void setControlBackhost(ControlBackhostOption controlBackhost) {
        this.controlBackhost = controlBackhost;
    }

    public final BackhostOption getBackhost() {
        return backhost;
    }

    public final void setBackhost(BackhostOption backhost) {
        this.backhost = backhost;
    }

    public final HttpsRollbackOption getHttpsRollback() {
        return httpsRollback;
    }

    public final void setHttpsRollback(HttpsRollbackOption httpsRollback) {
        this.httpsRollback = httpsRollback;
    }

    public final Integer getDnsCacheTimeoutMs() {
        return dnsCacheTimeoutMs;
    }

    /**
     * Zero or negative timeouts are stored unchanged.
     */
    public final void setDnsCacheTimeoutMs(Integer dnsCacheTimeoutMs) {
        this.dnsCacheTimeoutMs = dnsCacheTimeoutMs;
    }

    public final Integer getNoblockAddrinfoTimeoutMs() {
        return noblockAddrinfoTimeoutMs;
    }

    public final void setNoblockAddrinfoTimeoutMs(Integer noblockAddrinfoTimeoutMs) {
        this.noblockAddrinfoTimeoutMs = noblockAddrinfoTimeoutMs;
    }

    public final P2pCommonParam getP2pCommonParam() {
        return p2pCommonParam;
    }

    /**
     * Only the reference is kept, so the store holds whatever object the caller passed.
     */
    public final void setP2pCommonParam(P2pCommonParam p2pCommonParam) {
        this.p2pCommonParam = p2pCommonParam;
    }

    public final P2pSmoothParam getP2pSmoothParam() {
        return p2pSmoothParam;
    }

    public final void setP2pSmoothParam(P2pSmoothParam p2pSmoothParam) {
        this.p2pSmoothParam = p2pSmoothParam;
    }

    public final Boolean getP2pPolling() {
        return p2pPolling;
    }

    public final void setP2pPolling(Boolean p2pPolling) {
        this.p2pPolling = p2pPolling;
    }

    public final String getUincomParam() {
        return uincomParam;
    }

    public final void setUincomParam(String uincomParam) {
        this.uincomParam = uincomParam;
    }

    public final Integer getPlayLoop() {
        return playLoop;
    }

    /**
     * No range check; any integer, or null, is stored.
     */
    public final void setPlayLoop(Integer playLoop) {
        this.playLoop = playLoop;
    }

    /**
     * Returns null when unset. Assigning the result to a long without a null check throws.
     */
    public final Long getStartPosMs() {
        return startPosMs;
    }

    public final void setStartPosMs(Long startPosMs) {
        this.startPosMs = startPosMs;
    }

    public final PlayOffset getPlayOffset() {
        return playOffset;
    }

    public final void setPlayOffset(PlayOffset playOffset) {
        this.playOffset = playOffset;
    }

    /**
     * Returns a nullable Boolean; null means mute was never set, which is not the same as false.
     */
    public final Boolean isMuted() {
        return isMuted;
    }

    public final void setMuted(Boolean muted) {
        this.isMuted = muted;
    }

    public final Boolean getEnableAccurateSeek() {
        return enableAccurateSeek;
    }

    public final void setEnableAccurateSeek(Boolean enableAccurateSeek) {
        this.enableAccurateSeek = enableAccurateSeek;
    }

    public final Boolean getFirstFramePauseRequested() {
        return firstFramePauseRequested;
    }

    /**
     * Stored like the other flags; this class does not act on it.
     */
    public final void setFirstFramePauseRequested(Boolean firstFramePauseRequested) {
        this.firstFramePauseRequested = firstFramePauseRequested;
    }
}
