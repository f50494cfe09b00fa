/* Stand-in for the RTC SDK's AR plug-in interface (no registry serves the SDK; the SDK loads the
 * plug-in through it): the members SpeechSpilArPlugin implements.
 */
package com.baidu.speech.spil.sdk.plugin.arfilter;

public interface BIRtcArPluginAdaptor {
    void setARPropertyUpdateWhite(float whiteness);

    void setARPropertyUpdateSmooth(float smooth);

    void setARPropertyUpdateThinFace(float thinFace);

    void setARPropertyUpdateScaleEye(float scaleEye);

    void setARPropertyUpdateFilterCase(String filterCase);

    void updateBackground();

    void updateBackgroundResolution(int width, int height);

    void updateBackgroundRotation(int angle);

    void enableFace(boolean enable);

    void setARPropertyResetAllFilter();

    void setARPropertyClearAllFilter();

    void setARPropertyLoadCase(String caseName);

    void setARPropertyLoadCase(BIRtcARType type, String caseName);

    void setARPropertyClearCase();

    void setARPropertyPause();

    void setARPropertyResume();

    void setARPropertyOpenOrCloseSkin(int type);

    void setArPluginEventListener(ArPluginEventListener eventListener);

    void setARPropertyUseAr(boolean isUse);

    void setArFilterEnable(boolean enabled);
}
