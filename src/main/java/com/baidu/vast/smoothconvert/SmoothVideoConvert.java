/*
 * Configures the shared editor base class to convert one input URL into one output URL with both
 * the video and the audio codec set to "copy". It then drives the conversion through start, stop
 * and destroy calls. initSmoothConvert must return 0 before startSmoothConvert is called. The
 * three-argument overload supplies a fixed input format name and leaves the output format unset.
 */
package com.baidu.vast.smoothconvert;

import com.baidu.vast.ISettingConstant;
import com.baidu.vast.edit.BaseEditor;

public class SmoothVideoConvert extends BaseEditor implements ISmoothConvert {
    private static final String TAG = SmoothVideoConvert.class.getSimpleName();
    private IConvertListener mListener;
    public SmoothVideoConvert() {
    }

    @Override
    public int initSmoothConvert(String strInputUrl, String strInputFormat, String strOutputUrl, String strOutputFormat,
                                 IConvertListener callback) {
        // If editor initialization fails, its nonzero code is returned before anything else is
        // set, including the listener.
        int nRet = initEditor();
        if (nRet != 0) {
            return nRet;
        }
        mListener = callback;
        setEditorListener(callback);
        addInputFile(strInputUrl);
        addOutputFile(strOutputUrl);
        setLogLevel(ISettingConstant.LogLevel.LT_DEBUG);
        // Codec names are attached to the output URL only, while formats below are attached to
        // whichever URL they describe.
        setVideoCodecName("copy", strOutputUrl);
        setAudioCodecName("copy", strOutputUrl);
        // An empty format string skips setFormat for that side; a null string would throw
        // NullPointerException here.
        if (!strInputFormat.isEmpty()) {
            setFormat(strInputFormat, strInputUrl);
        }
        if (!strOutputFormat.isEmpty()) {
            setFormat(strOutputFormat, strOutputUrl);
        }
        setEnableClearFile(true);
        setEditorMode(ISettingConstant.EditorMode.CONVERT_MODE);
        return 0;
    }

    @Override
    public void destroySmoothConvert() {
        destroyEditor();
    }

    @Override
    public int startSmoothConvert() {
        // Any nonzero code from the editor is passed through unchanged; otherwise 0.
        int nRet = startEditor();
        if (nRet != 0) {
            return nRet;
        }
        return 0;
    }

    @Override
    public int initSmoothConvert(String strInputUrl, String strOutputUrl, IConvertListener callback) {
        // Passes an empty output format, so the check above leaves the output format unset.
        return initSmoothConvert(strInputUrl, "vastconcathls", strOutputUrl, "", callback);
    }

    @Override
    public int stopSmoothConvert() {
        return stopEditor();
    }
}
