/*
 * Wraps an IVastEditor with a state machine and a single client IEditorListener. initEditor
 * creates a VastEditor, initializes it and registers seven internal listeners. Those listeners
 * forward start, stop, completion, progress, error and stats events to mVastListener and move
 * mCurrentState; the bitrate listener copies the editor's input bitrate into mBitrate. Setters
 * forward configuration only after initEditor has created the editor, and do nothing before.
 * startEditor is allowed only from idle-like states and stopEditor only while editing or stopping,
 * while destroyEditor returns the state to idle.
 */
package com.baidu.vast.edit;

import com.baidu.vast.ISettingConstant;
import com.baidu.vast.VastMediaSetting;
import com.baidu.vast.utils.VastLog;

public abstract class BaseEditor {
    private final static String TAG = "BaseEditor";

    /**
     * stopEditor sets STATE_STOPPING once the editor accepts a stop; the other states are set by
     * the editor callbacks, initEditor, destroyEditor or changeState.
     */
    protected static final int STATE_ERROR = -1;
    protected static final int STATE_IDLE = 0;
    protected static final int STATE_EDITING = 1;
    protected static final int STATE_COMPLETED = 2;
    protected static final int STATE_STOPPING = 3;
    protected static final int STATE_STOPPED = 4;
    /**
     * Input bitrate taken when the editor fires the bitrate callback; it stays 0 until then and is
     * not cleared by destroyEditor.
     */
    protected long mBitrate = 0;
    private int mCurrentState = STATE_IDLE;

    private IVastEditor mVastEditor;
    private IEditorListener mVastListener;

    /**
     * Each callback notifies the client before updating the state, so code inside the client's
     * onStart still sees the previous state through isEditing.
     */
    private final IVastEditor.IStartListener mStartListener =
            new IVastEditor.IStartListener() {
                @Override
                public void onStart(IVastEditor ve) {
                    VastLog.d(TAG, "IStartListener");
                    if(mVastListener != null) {
                        mVastListener.onStart();
                    }
                    mCurrentState = STATE_EDITING;
                }
            };
    /**
     * STATE_STOPPED counts as idle, so startEditor may run again once this fires.
     */
    private final IVastEditor.IStopListener mStopListener =
            new IVastEditor.IStopListener() {
                @Override
                public void onStop(IVastEditor ve) {
                    VastLog.d(TAG, "IStopListener");
                    if(mVastListener != null) {
                        mVastListener.onStop();
                    }
                    mCurrentState = STATE_STOPPED;
                }
            };
    private final IVastEditor.ICompleteListener mCompleteListener =
            new IVastEditor.ICompleteListener() {
                @Override
                public void onComplete(IVastEditor ve) {
                    VastLog.d(TAG, "ICompleteListener");
                    if(mVastListener != null) {
                        mVastListener.onSuccess();
                    }
                    mCurrentState = STATE_COMPLETED;
                }
            };
    private final IVastEditor.IProgressListener mProgressListener =
            new IVastEditor.IProgressListener() {
                @Override
                public void onProgress(IVastEditor ve, int progress) {
                    if(mVastListener != null) {
                        mVastListener.onProgress(progress);
                    }
                }
            };
    /**
     * The client receives the editor's code through onFail; STATE_ERROR still allows a new start,
     * and the callback returns true on every call.
     */
    private final IVastEditor.IErrorListener mErrorListener =
            new IVastEditor.IErrorListener() {
                @Override
                public boolean onError(IVastEditor ve, int what) {
                    if(mVastListener != null) {
                        mVastListener.onFail(what);
                    }
                    mCurrentState = STATE_ERROR;
                    return true;
                }
            };
    private final IVastEditor.IEditorStatsListener mEditorStatsListener =
            new IVastEditor.IEditorStatsListener() {
                @Override
                public void onEditorStats(IVastEditor ve, String statsJson) {
                    if(mVastListener != null) {
                        mVastListener.onReportStats(statsJson);
                    }
                }
            };
    /**
     * Reads the bitrate from mVastEditor rather than from the callback argument, so nothing is
     * read once the editor has been destroyed.
     */
    private final IVastEditor.IEditorBitrateListener mEditorBitrateListener =
            new IVastEditor.IEditorBitrateListener() {
                @Override
                public void onEditorBitrate(IVastEditor ve) {
                    if (mVastEditor != null) {
                        mBitrate = mVastEditor.getInputBitrate();
                    }
                }
            };


    public BaseEditor() {
    }

    private IVastEditor createEditor() {
        return new VastEditor();
    }

    /**
     * Listeners stay registered until release returns, because clearListeners runs after it. The
     * state returns to idle even when no editor existed.
     */
    public void destroyEditor() {
        if (mVastEditor != null) {
            mVastEditor.release();
            mVastEditor.clearListeners();
            mVastEditor = null;
        }
        mCurrentState = STATE_IDLE;
    }

    public IVastEditor getVastEditor() {
        return mVastEditor;
    }

    /**
     * Returns -1 if the player libraries do not load or the state is editing or stopping. Any
     * previous editor is released and replaced. If the new editor's init returns nonzero, that
     * code is returned and the editor stays assigned with no listeners and an unchanged state.
     */
    public int initEditor() {
        VastLog.d(TAG, "initEditor");
        if (!VastMediaSetting.getInstance().loadPlayerDependSo()) {
            return -1;
        }
        if (!isIdle()) {
            return -1;
        }

        if (mVastEditor != null) {
            mVastEditor.release();
            mVastEditor.clearListeners();
        }
        mVastEditor = createEditor();
        if (mVastEditor != null) {
            int ret = mVastEditor.init();
            if (ret != 0) {
                return ret;
            }
            mVastEditor.addListener(mStartListener);
            mVastEditor.addListener(mStopListener);
            mVastEditor.addListener(mCompleteListener);
            mVastEditor.addListener(mProgressListener);
            mVastEditor.addListener(mErrorListener);
            mVastEditor.addListener(mEditorStatsListener);
            mVastEditor.addListener(mEditorBitrateListener);
            mCurrentState = STATE_IDLE;
            return 0;
        } else {
            return -1;
        }
    }

    public boolean isEditing() {
        return mCurrentState == STATE_EDITING;
    }

    /**
     * Returns -1 without an editor and -2 while editing or stopping; otherwise returns the
     * editor's start result. The state is not changed here, and becomes STATE_EDITING only when
     * onStart fires.
     */
    public int startEditor() {
        VastLog.d(TAG, "startEditor");
        if (mVastEditor == null) {
            return -1;
        }
        if (!isIdle()) {
            return -2;
        }
        int ret = mVastEditor.start();
        if (ret != 0) {
            return ret;
        }
        return 0;
    }

    /**
     * Returns -1 without an editor and -2 unless the state is editing or stopping, so a second
     * stop while stopping passes the check. STATE_STOPPING is set only after the editor accepts
     * the request, and the stop callback later moves the state to STATE_STOPPED.
     */
    public int stopEditor() {
        if (mVastEditor == null) {
            return -1;
        }
        if (!checkStop()) {
            return -2;
        }
        int ret = mVastEditor.stop();
        if (ret != 0) {
            return ret;
        }
        mCurrentState = STATE_STOPPING;
        return 0;
    }

    public void addInputFile(String filePath) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.addInputFile(filePath);
    }

    public void addOutputFile(String filePath) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.addOutputFile(filePath);
    }

    public void setEditorMode(ISettingConstant.EditorMode mode) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setEditorMode(mode.valueOf());
    }

    /**
     * The Java-side log level is set even before an editor exists; the editor's own level is set
     * only when one does.
     */
    public void setLogLevel(ISettingConstant.LogLevel level) {
        VastLog.setLogLevel(level);
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setLogLevel(level.valueOf());
    }

    public void setEditorListener(IEditorListener listener) {
        mVastListener = listener;
    }

    public void setAudioCodecName(String type, String codecName) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setAudioCodecName(type, codecName);
    }

    public void setVideoCodecName(String type, String codecName) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setVideoCodecName(type, codecName);
    }

    public void setProfile(String type, String profile) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setProfile(type, profile);
    }
    public void setLevel(float level, String type) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setLevel(level, type);
    }

    public void setFrameSize(String frameSize, String type) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setFrameSize(frameSize, type);
    }

    public void setVideoBitrate(int videoBitrate, String type) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setVideoBitrate(videoBitrate, type);
    }

    public void setFrameRate(int frameRate, String type) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setFrameRate(frameRate, type);
    }

    public void setFormat(String format, String type) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setFormat(format, type);
    }

    public void setEnableCompressJudge(boolean enable) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setEnableCompressJudge(enable);
    }

    public void setEnableClearFile(boolean enable) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setEnableClearFile(enable);
    }

    public void setEncodeMode(int encodeMode) {
        if (mVastEditor == null) {
            return;
        }
        mVastEditor.setEncodeMode(encodeMode);
    }

    /**
     * Returns -1 without an editor, otherwise the editor's own result.
     */
    public int setMediaInfoJson(String jsonObj) {
        if (mVastEditor == null) {
            return -1;
        }
        return mVastEditor.setMediaInfoJson(jsonObj);
    }

    /**
     * Sets the state with no check. The start and stop checks only treat the STATE_ constants as
     * idle-like: for example, after changeState(7) startEditor returns -2 while stopEditor is
     * allowed.
     */
    public void changeState(int state) {
        mCurrentState = state;
    }

    /**
     * Idle-like states are those from which a new edit may begin: idle, error, completed and
     * stopped.
     */
    private boolean isIdle() {
        return mCurrentState == STATE_IDLE || mCurrentState == STATE_ERROR || mCurrentState == STATE_COMPLETED
                || mCurrentState == STATE_STOPPED;
    }

    /**
     * The exact complement of isIdle: true for editing, stopping and any value outside the STATE_
     * constants.
     */
    private boolean checkStop() {
        return (mCurrentState != STATE_IDLE && mCurrentState != STATE_ERROR && mCurrentState != STATE_COMPLETED &&
                mCurrentState != STATE_STOPPED);
    }
}
