package cn.evterel.app.foundation.ubc;

import org.json.JSONObject;

/**
 * UBC 服务协议接口
 *
 * 业务模块通过此接口进行 UBC 埋点
 */
public abstract interface UbcProtocol {
    
    /**
     * 发送点击埋点
     *
     * @param ubcId 埋点 ID
     * @param from 来源
     * @param page 页面/频道
     * @param source 源信息（可选）
     * @param value 值（可选）
     * @param ext 扩展参数（可选）
     */
    public abstract void logClick(String ubcId, String from, String page, String source, String value, JSONObject ext);
    
    /**
     * 发送展示埋点
     *
     * @param ubcId 埋点 ID
     * @param from 来源
     * @param page 页面/频道
     * @param source 源信息（可选）
     * @param value 值（可选）
     * @param ext 扩展参数（可选）
     */
    public abstract void logDisplay(String ubcId, String from, String page, String source, String value, JSONObject ext);
    
    /**
     * 开始时长统计
     *
     * @param ubcId 埋点 ID
     * @param from 来源（可选）
     * @param page 页面/频道（可选）
     * @param source 源信息（可选）
     * @param ext 扩展参数（可选）
     */
    public abstract void logBeginDuration(String ubcId, String from, String page, String source, JSONObject ext);
    
    /**
     * 结束时长统计
     *
     * @param from 来源（可选）
     * @param page 页面/频道（可选）
     * @param source 源信息（可选）
     * @param ext 扩展参数（可选）
     */
    public abstract void logEndDuration(String from, String page, String source, JSONObject ext);
    
    /**
     * 滑动切换频道埋点
     *
     * @param ubcId 埋点 ID
     * @param from 来源
     * @param page 页面/频道
     * @param source 源信息
     * @param ext 扩展参数（可选）
     */
    public abstract void logSlide(String ubcId, String from, String page, String source, JSONObject ext);
    
    /**
     * 发送基础事件埋点，params 原样透传
     *
     * @param eventId 事件 ID
     * @param params 事件参数
     */
    public abstract void logEvent(String eventId, JSONObject params);
}
