/*
 * Stand-in for the in-tree video SDK's editor interface (com.baidu.vast.edit.IVastEditor): the native
 * editor library is not served by any registry. Written from its implementation (VastEditor) and the
 * listeners VastEditor notifies and BaseEditor registers.
 */
package com.baidu.vast.edit;

public interface IVastEditor {
    void addListener(IEditorListener listener);
    void removeListener(IEditorListener listener);
    void clearListeners();
    void addInputFile(String path);
    void addOutputFile(String path);
    int setMediaInfoJson(String json);
    void setFormat(String key, String value);
    void setEditorMode(int mode);
    void setVideoCodecName(String key, String value);
    void setAudioCodecName(String key, String value);
    void setVideoBitrate(int bitrate, String rate);
    void setFrameSize(String type, String size);
    void setFrameRate(int delta, String rate);
    void setProfile(String key, String value);
    void setLevel(float key, String value);
    void setEncodeMode(int mode);
    int init();
    int reset();
    int release();
    int start();
    int stop();
    long getInputBitrate();
    void setEnableCompressJudge(boolean set);
    void setEnableClearFile(boolean set);
    void setLogLevel(int level);

    /** Marker for every listener addListener accepts. */
    interface IEditorListener {
    }

    interface IStartListener extends IEditorListener {
        void onStart(IVastEditor editor);
    }

    interface IStopListener extends IEditorListener {
        void onStop(IVastEditor editor);
    }

    interface ICompleteListener extends IEditorListener {
        void onComplete(IVastEditor editor);
    }

    interface INoNeedCompressListener extends IEditorListener {
        void onNoNeedCompress(IVastEditor editor, int reason);
    }

    interface IProgressListener extends IEditorListener {
        void onProgress(IVastEditor editor, int progress);
    }

    interface IErrorListener extends IEditorListener {
        boolean onError(IVastEditor editor, int what);
    }

    interface IEditorStatsListener extends IEditorListener {
        void onEditorStats(IVastEditor editor, String statsJson);
    }

    interface IEditorBitrateListener extends IEditorListener {
        void onEditorBitrate(IVastEditor editor);
    }
}
