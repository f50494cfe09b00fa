/*
 * Sends analytics events through StatisticManager from one shared instance. postEvent adds the app
 * id and the face SDK version index to each event's extra parameters. A status flag of "1" turns
 * off both postEvent and postRawEvent. The session id is created on first use by getSessionId, or
 * replaced by startSession, and goes first in the values of page-enter events. startSession also
 * sets the start time that getElapsedTime measures from.
 */
package com.dalvolor.face.statistic;

import android.text.TextUtils;

import com.dalvolor.face.DXMFaceAuth;
import com.dxmpay.wallet.statistics.api.StatisticManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 页面统计
 * 
 */
public class PageStatistic {
    
    public String appId = "-1";
    public boolean enabled = false;
    public String sessionId = "";
    public long startTime = 0L;
    /**
     * Attached as dxmFaceSpParams, but only to the _startIntoLiveness and _endLivenessSDK events.
     */
    public String spParams = "";
    public String statusFlag = "0";

    public abstract static class InstanceHolder {
        /**
         * Built when the holder class is first used, so every caller of getInstance shares this
         * one object.
         */
        public static PageStatistic instance = new PageStatistic();

        public static PageStatistic getInstance() {
            return instance;
        }
    }

    public PageStatistic() {
    }

    public static PageStatistic getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Removes the four dashes from a standard 36-character UUID string, which leaves 32 hex
     * characters.
     */
    public static String generateSessionId() {
        String uuid = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(uuid)) {
            uuid = uuid.replace("-", "");
        }
        return uuid;
    }

    public long getElapsedTime() {
        // startTime is 0 until startSession runs, so before that this returns the full current
        // epoch time in milliseconds.
        return System.currentTimeMillis() - this.startTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public final void postEvent(String eventId, Collection<String> values, Map exter_params) {

        if ("1".equals(this.statusFlag)) {
            return;
        }

        // A null map is replaced with a new one; a map passed in by the caller gets the added keys
        // written into it directly.
        if (exter_params == null) {
            exter_params = new HashMap<String, String>();
        }

        exter_params.put("dxmFaceAppID", this.appId);
        exter_params.put("faceSdkVersionIndex", DXMFaceAuth.getInstance().getUse_idl_sys_version());

        if (TextUtils.equals(eventId, "_startIntoLiveness") || TextUtils.equals(eventId, "_endLivenessSDK")) {
            exter_params.put("dxmFaceSpParams", this.spParams);
        }

        StatisticManager.onEventWithValues(eventId, values, exter_params);
    }
    
    /**
     * setFlag statisics status
     * 
     * @param flag
     *            : "1" 关闭统计，其他值开启
     */
    public void setStatusFlag(String flag) {
        this.statusFlag = flag;
    }

    public void recordEvent(String eventId, Collection<String> values, Map exter_params) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        postEvent(eventId, values, exter_params);
    }

    public String getSessionId() {
        if (!TextUtils.isEmpty(this.sessionId)) {
            return this.sessionId;
        }
        this.sessionId = generateSessionId();
        return this.sessionId;
    }

    public void setSpParams(String spParams) {
        this.spParams = spParams;
    }

    /**
     * Unlike postEvent, this adds no app id, version or sp params and forwards the caller's map
     * unchanged, even when it is null.
     */
    public void postRawEvent(String rawborn, Collection<String> values, Map exter_params) {
        if ("1".equals(this.statusFlag)) {
            return;
        }

        if (TextUtils.isEmpty(rawborn)) {
            return;
        }

        StatisticManager.onEventWithValues(rawborn, values, exter_params);
    }

    public void recordPageEnter(String pageName) {
        List<String> values = new ArrayList<String>();
        values.add(getSessionId());
        // The string concatenation turns a null page name into the text "null" instead of failing.
        values.add("" + pageName);
        recordEvent("enterPage", values, null);
    }

    public void startSession() {
        this.sessionId = generateSessionId();
        this.startTime = System.currentTimeMillis();
    }
}
