/*
 * Implements the AR plugin adaptor as a process-wide singleton that applies no effect: every
 * overridden method except setArPluginEventListener only writes a line through WebRTC Logging with
 * the "[API_java]" prefix and, for most, the argument value. Since no state is kept, call order
 * does not matter and repeated calls just log again.
 */
package com.baidu.speech.spil.sdk.plugin.arfilter;

import org.webrtc.Logging;

/**
 * AR 插件实现，各方法只记录调用日志。
 */
public class SpeechSpilArPlugin implements BIRtcArPluginAdaptor {

    /**
     * All log lines share this tag, so filtering on it shows every adaptor call made on this
     * instance.
     */
    private static final String TAG = "AR_PluginHelper";

    /**
     * 实例管理
     */
    private static volatile SpeechSpilArPlugin sInst = null;
    static final int PIP_TYPE_FRAME_FROM_AR = 0;
    static final int PIP_TYPE_FRAME_FROM_CAMERA = 1;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private SpeechSpilArPlugin() {
    }

    /**
     * 获取实例
     */
    public static SpeechSpilArPlugin getInstance() {
        // The first check without locking lets calls after initialization skip the monitor; the
        // volatile field ensures that a thread seeing non-null also sees a fully built instance.
        if (sInst == null) {
            synchronized (SpeechSpilArPlugin.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (sInst == null) {
                    sInst = new SpeechSpilArPlugin();
                }
            }
        }
        return sInst;
    }

    /**
     * 美白滤镜
     *
     * @param whiteness 美白程度
     */
    @Override
    public void setARPropertyUpdateWhite(float whiteness) {
        // Values are concatenated without checks; e.g. 0.5f logs as "value=0.5", and NaN or
        // out-of-range floats are logged as they are.
        Logging.f(TAG, "[API_java] setARPropertyUpdateWhite value=" + whiteness);
    }

    /**
     * 磨皮
     *
     * @param smooth 磨皮程度
     */
    @Override
    public void setARPropertyUpdateSmooth(float smooth) {
        Logging.f(TAG, "[API_java] setARPropertyUpdateSmooth value=" + smooth);
    }

    /**
     * 瘦脸
     *
     * @param thinFace 瘦脸
     */
    @Override
    public void setARPropertyUpdateThinFace(float thinFace) {
        Logging.f(TAG, "[API_java] setARPropertyUpdateThinFace value=" + thinFace);
    }

    /**
     * 眼睛放大
     *
     * @param scaleEye 眼睛放大
     */
    @Override
    public void setARPropertyUpdateScaleEye(float scaleEye) {
        Logging.f(TAG, "[API_java] setARPropertyUpdateScaleEye value=" + scaleEye);
    }


    /**
     * 设置滤镜风格
     */
    @Override
    public void setARPropertyUpdateFilterCase(String s) {
        // Only the call name is logged; the style string s is not recorded.
        Logging.f(TAG, "[API_java] setARPropertyUpdateFilterCase");
    }

    /**
     * 更新ARGB图背景
     */
    @Override
    public void updateBackground() {
        Logging.f(TAG, "[API_java] updateBackground");
    }

    /**
     * 更新ARGB图背景宽高
     *
     * @param width  图片宽度
     * @param height 图片高度
     */
    @Override
    public void updateBackgroundResolution(int width, int height) {
        // Width and height are logged as given; zero or negative values are not rejected.
        Logging.f(TAG, "[API_java] updateBackgroundResolution width=" + width + " height=" + height);
    }

    /**
     * 更新ARGB图背景旋转角度
     *
     * @param angle 旋转角度
     */
    @Override
    public void updateBackgroundRotation(int angle) {
        Logging.f(TAG, "[API_java] updateBackgroundRotation rotation=" + angle);
    }

    /**
     * enable face alignment face tracking
     *
     * @param enable 是否启用人脸检测识别
     */
    @Override
    public void enableFace(boolean enable) {
        // Logging only; no face tracking is started or stopped here.
        Logging.f(TAG, "[API_java] enableFace enable=" + enable);
    }

    /**
     * 重置所有滤镜
     */
    @Override
    public void setARPropertyResetAllFilter() {
        Logging.f(TAG, "[API_java] setARPropertyResetAllFilter");
    }

    /**
     * 清空所有滤镜
     */
    @Override
    public void setARPropertyClearAllFilter() {
        Logging.f(TAG, "[API_java] setARPropertyClearAllFilter");
    }

    /**
     * 切换AR道具
     *
     * @param caseName 切换的道具名字
     */
    @Override
    public void setARPropertyLoadCase(String caseName) {
        // caseName is not logged, so this overload and the typed one emit the same line and cannot
        // be told apart in the logs.
        Logging.f(TAG, "[API_java] setARPropertyLoadCase");
    }

    /**
     * 切换AR道具
     *
     * @param caseName 切换的道具名字
     */
    @Override
    public void setARPropertyLoadCase(BIRtcARType type, String caseName) {
        Logging.f(TAG, "[API_java] setARPropertyLoadCase");
    }


    /**
     * 清空道具
     */
    @Override
    public void setARPropertyClearCase() {
        Logging.f(TAG, "[API_java] setARPropertyClearCase");
    }

    /**
     * 暂停ar模块
     */
    @Override
    public void setARPropertyPause() {
        // Pause and resume keep no flag, so a resume without a prior pause is accepted and just
        // logs.
        Logging.f(TAG, "[API_java] setARPropertyPause");
    }

    /**
     * 恢复ar模块
     */
    @Override
    public void setARPropertyResume() {
        Logging.f(TAG, "[API_java] setARPropertyResume");
    }

    /**
     * 切换管线
     *
     * @param type 切换管线 0是AR结果优先 1摄像头原始画面优先
     */
    private void changePipeLine(int type) {
        Logging.f(TAG, "[API_java] changePipeLine type=" + type);
    }

    /**
     * 脸色
     *
     * @param type 脸色类型
     */
    @Override
    public void setARPropertyOpenOrCloseSkin(int type) {
        Logging.f(TAG, "[API_java] setARPropertyOpenOrCloseSkin value=" + type);
    }

    @Override
    public void setArPluginEventListener(ArPluginEventListener eventListener) {

    }

    /**
     * ar滤镜开关
     *
     * @param isUse 开关
     */
    @Override
    public void setARPropertyUseAr(boolean isUse) {
        Logging.f(TAG, "[API_java] setARPropertyUseAr isUse" + isUse);
    }

    @Override
    public void setArFilterEnable(boolean enabled) {
        Logging.f(TAG, "[API_java] setArFilterEnable enable" + enabled);
    }
}
