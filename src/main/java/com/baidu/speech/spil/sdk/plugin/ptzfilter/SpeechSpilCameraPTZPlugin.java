/*
 * Singleton that sends pan, tilt, zoom and reset updates to a PTZAdaptor on its own handler
 * thread, and passes the adaptor's move events on to one app listener. Enabling starts the
 * "PTZPlugin" HandlerThread and registers setup and release callbacks through b. The adaptor
 * arrives only later, in onFilterSetupSuccess, so updates posted before then run but are dropped
 * because the adaptor is still null. mHandlerLock guards mWorkHandler and mPTZAdaptor across
 * caller threads, the worker thread and the callbacks. Disabling quits the looper, clears the
 * adaptor and resets the stored initial PTZ values.
 */
package com.baidu.speech.spil.sdk.plugin.ptzfilter;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.Logging;
import org.webrtc.camerafilter.a;
import org.webrtc.camerafilter.b;

public class SpeechSpilCameraPTZPlugin {
    private static final String TAG = "SpeechSpilCameraPTZPlugin";
    /**
     * Non-null exactly while the plugin is enabled; every update method uses it as the enabled
     * check and posts its work onto this handler's single thread, which keeps updates in call
     * order.
     */
    private Handler mWorkHandler = null;
    private PTZEventListener mPTZEventListener;
    /**
     * Set by the setup-success callback and cleared on release or disable; posted tasks copy it
     * into a local first, so a clear on another thread is seen as null rather than mid-call.
     */
    private PTZAdaptor mPTZAdaptor;
    private final Object mHandlerLock = new Object();
    private static volatile SpeechSpilCameraPTZPlugin sInst;
    /**
     * -1 means "not set". initPTZ runs only when all three differ from -1, so -1 can never be used
     * as a real initial value.
     */
    private float mInitP = -1.0f;
    private float mInitT = -1.0f;
    private float mInitZ = -1.0f;

    private SpeechSpilCameraPTZPlugin() {}

    /**
     * Double-checked locking; sInst is volatile, so a thread passing the outer null check never
     * sees a partly built instance.
     */
    public static SpeechSpilCameraPTZPlugin getInstance() {
        if (sInst == null) {
            synchronized (SpeechSpilCameraPTZPlugin.class) {
                if (sInst == null) {
                    sInst = new SpeechSpilCameraPTZPlugin();
                }
            }
        }

        return sInst;
    }

    public void setPTZFilterEnable(boolean enable) {
        Logging.f(TAG, "setPTZFilterEnable enable=" + enable);

        if (enable) {
            // A second enable returns here, before the b.a(enable) call at the end, so repeated
            // enables have no effect.
            synchronized (mHandlerLock) {
                if (mWorkHandler != null) {
                    Logging.j(TAG, "PTZPlugin already start");
                    return;
                }
                HandlerThread handlerThread = new HandlerThread("PTZPlugin");
                handlerThread.start();
                mWorkHandler = new Handler(handlerThread.getLooper());

                // The adaptor's fully qualified class name is passed to b.c as a string.
                b.c("com.baidu.speech.spil.sdk.plugin.ptzfilter.PTZAdaptor");
                b.b(new a.a_2() {
                    @Override
                    public void onFilterSetupSuccess(Object obj) {
                        Logging.f(TAG, "PTZPlugin setup success");
                        // The callback can come after a disable. Checking mWorkHandler under the
                        // lock stops a late success from installing an adaptor on a disabled
                        // plugin.
                        synchronized (mHandlerLock) {
                            if (mWorkHandler != null) {
                                mPTZAdaptor = (PTZAdaptor)obj;
                                mPTZAdaptor.setOnPTZEventListener(new PTZAdaptor.OnPTZEventListener() {
                                    @Override
                                    public void onMove(float p, float t, float z, boolean moving, long timeStamp) {
                                        // Read at event time, so a listener set or cleared later
                                        // takes effect for the next move; null just drops the
                                        // event.
                                        if (mPTZEventListener != null) {
                                            mPTZEventListener.onMove(p, t, z, moving, timeStamp);
                                        }
                                    }
                                });
                                // 配置PTZ初始值
                                if (mInitP != -1.0f && mInitT != -1.0f && mInitZ != -1.0f) {
                                    Logging.f(TAG, "InitPTZ p="+mInitP + " t="+mInitT + " initZ="+mInitZ);
                                    mPTZAdaptor.initPTZ(mInitP, mInitT, mInitZ);
                                }
                            }
                        }
                    }

                    public void onFilterSetupFailed() {
                        Logging.j(TAG, "PTZPlugin setup failed");
                    }

                    public void onFilterError(String error) {
                        Logging.c(TAG, "PTZPlugin error " + error);
                    }

                    @Override
                    public void onFilterRelease(Object obj) {
                        Logging.f(TAG, "PTZPlugin release start");
                        synchronized (mHandlerLock) {
                            if (mWorkHandler != null) {
                                // Drops queued updates, then posts a marker and waits up to 500 ms
                                // for it. Because the looper runs one task at a time, this lets an
                                // update already running finish before the adaptor is cleared. On
                                // timeout or interrupt the adaptor is cleared anyway.
                                mWorkHandler.removeCallbacksAndMessages(null);
                                CountDownLatch latch = new CountDownLatch(1);
                                mWorkHandler.post(() -> {
                                    latch.countDown();
                                });
                                try {
                                    latch.await(500, TimeUnit.MILLISECONDS);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                mPTZAdaptor = null;
                            }
                        }
                    }
                    @Override
                    public void onFilterReleased() {
                        Logging.f(TAG, "PTZPlugin released");
                    }
                });
            }
        } else {
            synchronized (mHandlerLock) {
                if (mWorkHandler != null) {
                    // Quitting the looper discards queued updates. Nulling the handler makes later
                    // update calls no-ops until the next enable.
                    mWorkHandler.getLooper().quit();
                    mWorkHandler = null;
                }
                mPTZAdaptor = null;
                b.a(false);
                mInitP = -1.0f;
                mInitT = -1.0f;
                mInitZ = -1.0f;
            }
        }
        // Reached on every disable, even when already disabled, and on an enable that started a
        // new thread.
        b.a(enable);
    }

    /**
     * Posts only while enabled. Before setup success the task finds a null adaptor and the reset
     * is lost. The timestamp is passed through unchanged.
     */
    public void reset(final long timeStamp) {
        Logging.b(TAG, "setPTZFilterEnable reset");
        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                mWorkHandler.post(()->{
                    PTZAdaptor adaptor = mPTZAdaptor;
                    if (adaptor != null) {
                        adaptor.updateReset(timeStamp);
                    }
                });
            }
        }
    }

    public void updatePan(final float p, final long timeStamp) {
        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                mWorkHandler.post(()->{
                    PTZAdaptor adaptor = mPTZAdaptor;
                    if (adaptor != null) {
                        adaptor.updatePan(p, timeStamp);
                    }
                });
            }
        }
    }

    public void updateTilt(final float t, final long timeStamp) {
        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                mWorkHandler.post(()->{
                    PTZAdaptor adaptor = mPTZAdaptor;
                    if (adaptor != null) {
                        adaptor.updateTilt(t, timeStamp);
                    }
                });
            }
        }
    }

    public void updateZoom(final float z, final long timeStamp) {
        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                mWorkHandler.post(()->{
                    PTZAdaptor adaptor = mPTZAdaptor;
                    if (adaptor != null) {
                        adaptor.updateZoom(z, timeStamp);
                    }
                });
            }
        }
    }

    public void test() {
        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                // Posts an empty task; it changes no state.
                mWorkHandler.post(()->{});
            }
        }
    }

    public void setExternalCamera2SurfaceBeforOpenCamera(Surface surface) {
        // Static and independent of the enable state, so it can be called whether or not the
        // worker thread exists.
        PTZAdaptor.setExternalSurfaceforCamera2Ref(surface);
    }

    public void setInitPTZ(float p, float t, float initZ) {
        // Written without the lock. The values take effect only at the next setup success and are
        // set back to -1 by disable.
        mInitP = p;
        mInitT = t;
        mInitZ = initZ;
        Logging.f(TAG, "setInitPTZ p="+p + " t="+t + " initZ="+initZ);
    }

    public void setPTZEventListener(PTZEventListener listener) {
        mPTZEventListener = listener;
    }
}
