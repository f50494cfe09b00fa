/*
 * Keeps the context of a bind-card flow in static fields and reports analytics events through
 * StatisticManager. Callers fill the context with the setters, and each onEvent or onEventWithMap
 * call sends a value list and a parameter map. The value list starts with a session id, followed
 * by the caller's extra values. The map holds fixed page keys plus the caller's hash name, hash id
 * and tag. The session id is made on the first report and kept until reset, so every report
 * between two reset calls carries the same id.
 */
package com.baidu.wallet.newbindcard.statistics;

import android.text.TextUtils;

import com.dxmpay.wallet.statistics.api.StatisticManager;
import com.dxmpay.wallet.utils.StatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BindCardStatistics {

    /**
     * These fields start as empty strings, but reset sets most of them to null, so code that reads
     * them through the getters must accept both.
     */
    private static String cardHash = "";
    private static String cardType = "";
    private static String channel = "";
    private static String lastEventName = "";
    private static String payFrom = "";
    private static String sessionId = "";
    /**
     * reset does not change this flag, so its last value carries over into the next flow.
     */
    private static boolean bindCardTypeFlag = true;
    private static String bindSessionNo = "";
    /**
     * Unlike the other context fields, reset puts this back to "0" instead of null.
     */
    private static String bindCardFrom = "0";

    /**
     * 通过单例模式获取实例
     */
    private static BindCardStatistics getInstance() {
        return Holder.getInstance();
    }

    private BindCardStatistics() {
    }

    /**
     * 设置渠道
     */
    public static void setChannel(String channel1) {
        channel = channel1;
    }

    /**
     * 设置上次事件名
     */
    public static void setLastEventName(String lastEventName1) {
        lastEventName = lastEventName1;
    }

    /**
     * 设置卡的类型
     */
    public static void setCardType(String cardType1) {
        cardType = cardType1;
    }

    /**
     * 设置跳入SDK的页面
     */
    public static void setPayFrom(String payFrom1) {
        payFrom = payFrom1;
    }

    /**
     * 当前绑的卡片hash
     */
    public static void setCardHash(String cardHash1) {
        cardHash = cardHash1;
    }

    /**
     * 为true时上报的bindcardType为"0"，否则为"1"
     */
    public static void setBindCardTypeFlag(boolean bindCardTypeFlag1) {
        bindCardTypeFlag = bindCardTypeFlag1;
    }

    /**
     * 绑卡过程的会话号
     */
    public static void setBindSessionNo(String bindSessionNo1) {
        bindSessionNo = bindSessionNo1;
    }

    /**
     * 绑卡来源
     */
    public static void setBindCardFrom(String bindCardFrom1) {
        bindCardFrom = bindCardFrom1;
    }

    /**
     * 获取绑卡会话号
     * 
     * @return bindSessionNo
     */
    public static String getBindSessionNo() {
        return bindSessionNo;
    }

    /**
     * 获取渠道
     */
    public static String getChannel() {
        return channel;
    }

    /**
     * 获取当前绑的卡片hash
     */
    public static String getCardHash() {
        return cardHash;
    }

    /**
     * 获取上次事件名
     */
    public static String getLastEventName() {
        return lastEventName;
    }

    /**
     * 获取卡的类型
     */
    public static String getCardType() {
        return cardType;
    }

    /**
     * 获取跳入SDK的页面
     */
    public static String getPayFrom() {
        return payFrom;
    }

    /**
     * 获取sessionId
     */
    private static String getSessionId() {
        // TextUtils.isEmpty treats both null (after reset) and "" (at startup) as missing, so a
        // new id is made on the first report after either.
        getInstance();
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }
        sessionId = generateSessionId();
        return sessionId;
    }

    /**
     * 生成sessionId
     */
    private static String generateSessionId() {
        getInstance();
        // A random UUID string is 36 characters with four hyphens, so removing the hyphens leaves
        // a 32-character hex id.
        String str = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(str)) {
            str = str.replace("-", "");
        }
        return str;
    }

    /**
     * 重置统计数据
     */
    public static void reset() {
        getInstance();
        sessionId = null;
        bindSessionNo = null;
        lastEventName = null;
        cardType = null;
        payFrom = null;
        cardHash = null;
        channel = null;
        bindCardFrom = "0";
        // The session id cached in StatHelper is cleared too, by passing it null.
        StatHelper.cacheSessionId(null);
    }

    /**
     * 上报主动绑卡流程的统计事件
     */
    public static void onEvent(String eventId, String hashName, String hashId, String eventTag, String... otherInfo) {
        getInstance();
        // An event with a null or empty id is dropped without a report, and in that case no
        // session id is created.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        List<String> values = new ArrayList<>();
        // The session id is always the first value, and otherInfo follows in order. A null varargs
        // array adds nothing, but null elements inside it are added as they are.
        values.add(getSessionId());
        if (otherInfo != null) {
            for (String str : otherInfo) {
                values.add(str);
            }
        }
        Map map = new HashMap<>();
        map.put("hash_name", hashName);
        map.put("hash", hashId);
        map.put("event_tag", eventTag);
        map.put("page_name", "支付SDK主动绑卡流程");
        map.put("page_id", "paySDKInitiativeBindCard");
        // For example, eventId "enter_unbindcard_page" gives the path
        // "paySDK_enter_unbindcard_page".
        map.put("event_path", "paySDK_" + eventId);
        map.put("event_mold", "paysdk_auto_action");
        map.put("bind_card_from", bindCardFrom);
        // A true flag is reported as "0", and false as "1".
        map.put("bindcardType", bindCardTypeFlag ? "0" : "1");
        StatisticManager.onEventEndWithValues(eventId, values, map);

    }

    /**
     * Works like onEvent but starts from a copy of the caller's map. The fixed keys are written
     * after the copy, so they replace any caller entries with the same names. bind_card_from and
     * bindcardType are not added here; they appear only if the caller's map already holds them.
     */
    public static void onEventWithMap(String eventId, Map map, String hashName, String hashId,
            String eventTag, String... otherInfo) {
        getInstance();
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        List<String> values = new ArrayList<>();
        values.add(getSessionId());
        if (otherInfo != null) {
            for (String str : otherInfo) {
                values.add(str);
            }
        }
        Map params = new HashMap<>();
        if (map != null) {
            // Each key is cast to String, so a map with a non-String key throws
            // ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                params.put((String) entry.getKey(), entry.getValue());
            }
        }
        params.put("hash_name", hashName);
        params.put("hash", hashId);
        params.put("event_tag", eventTag);
        params.put("page_name", "支付SDK主动绑卡流程");
        params.put("page_id", "paySDKInitiativeBindCard");
        params.put("event_path", "paySDK_" + eventId);
        params.put("event_mold", "paysdk_auto_action");
        StatisticManager.onEventEndWithValues(eventId, values, params);

    }

    public abstract static class Holder {
        /**
         * The instance is created when Holder is first loaded, which is the first time getInstance
         * is called.
         */
        private static BindCardStatistics instance = new BindCardStatistics();

        public static BindCardStatistics getInstance() {
            return instance;
        }
    }

}
