/*
 * Polls the account service's getRegChannel for one channel id and reports the outcome to an
 * OnRegUpSmsPollListener. A run ends when the service reports success, when a 9-second timeout
 * fires, or when ten requests have been sent. startPolling arms the timeout on a main-looper
 * Handler and sends the first request at once. After each failed or unsuccessful response,
 * scheduleNextPoll sends the next request one second later. stopPolling bumps a session counter,
 * which lets stale delayed runnables and late responses from an ended run see that they are out of
 * date and do nothing, and each ending of a run calls stopPolling before it notifies the listener.
 */
package com.baidu.sapi2.newlogin.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.sapi2.NoProguard;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.GetRegChannelResult;

public class RegUpSmsPollingHelper {
    private static final String TAG = "RegUpSmsPolling";
    /**
     * The pause of 1000 ms comes after each response, so request n is sent no earlier than (n - 1)
     * seconds after the start. The tenth request goes out at 9 s or later, so the 9000 ms timeout
     * can end a run before all ten requests are used.
     */
    private static final long TIMEOUT_MS = 9 * 1000;
    private static final long POLL_INTERVAL_MS = 1000;
    private static final int MAX_RETRY_COUNT = 10;
    private Context context;
    private String channelId;
    private Handler handler;
    /**
     * Counts the requests sent in the current or last run and is reset only when a run starts.
     */
    private int retryCount = 0;
    private boolean polling = false;
    /**
     * Incremented by every stopPolling. Callbacks and poll runnables capture its value and act
     * only while it is unchanged.
     */
    private int pollSession = 0;
    private Runnable timeoutRunnable;
    private OnRegUpSmsPollListener pollListener;
    private long startTimeMillis;

    public RegUpSmsPollingHelper(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Uses the main looper, so the timeout and the delayed polls run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    private void writeLog(String message) {
        NewLoginUtil.logDebug(TAG + ": " + message);
    }

    /**
     * Stops first, so isPolling() is already false when onPollFail runs.
     */
    private void onTimeout() {
        stopPolling();
        if (pollListener != null) {
            pollListener.onPollFail();
        }
        writeLog("Polling timeout");
    }

    /**
     * Captures the session now. If stopPolling runs before the delay elapses, the runnable finds a
     * different session and skips the request.
     */
    private void scheduleNextPoll() {
        final int session = pollSession;
        handler.postDelayed(new Runnable() {
            public void run() {
                if (session == pollSession) {
                    checkChannelStatus();
                }
            }
        }
        , POLL_INTERVAL_MS);
    }

    public boolean isPolling() {
        return polling;
    }

    /**
     * Poll runnables that are already posted are not removed. They, and late responses, see
     * that their polling session has ended and do nothing.
     */
    public void stopPolling() {
        polling = false;
        pollSession++;
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    public interface OnRegUpSmsPollListener extends NoProguard {
        public void onStartPoll();
        public void onPollSuccess();
        public void onPollFail();
    }

    public void startPolling(OnRegUpSmsPollListener listener) {
        writeLog("startPolling");
        // A second call during a run is ignored, including its listener, so the first listener
        // stays in place.
        if (polling) {
            writeLog("Polling is already in progress");
        } else {
            this.pollListener = listener;
            // A null or empty id fails at once: onPollFail is called without onStartPoll, no
            // timeout is armed and polling stays false.
            if (channelId == null || channelId.isEmpty()) {
                writeLog("ChannelId is empty");
                if (pollListener != null) {
                    pollListener.onPollFail();
                }
            } else {
                polling = true;
                retryCount = 0;
                startTimeMillis = System.currentTimeMillis();
                if (pollListener != null) {
                    pollListener.onStartPoll();
                }
                // Checks polling because a run can end just as the timeout fires; stopPolling
                // normally removes this runnable first.
                timeoutRunnable = new Runnable() {
                    public void run() {
                        if (polling) {
                            onTimeout();
                        }
                    }
                };
                handler.postDelayed(timeoutRunnable, TIMEOUT_MS);
                checkChannelStatus();
            }
        }
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Called by startPolling for the first request and by scheduleNextPoll for later ones. The
     * limit is checked before sending, so the eleventh call ends the run with onPollFail.
     */
    private void checkChannelStatus() {
        if (!polling) {
            return;
        }
        if (retryCount >= MAX_RETRY_COUNT) {
            stopPolling();
            if (pollListener != null) {
                pollListener.onPollFail();
            }
            writeLog("Polling failed: exceed max retry count");
        } else {
            retryCount++;
            // The session is captured per request, so the checks below drop a response that
            // arrives after a stop or after a new run has started.
            final int session = pollSession;
            SapiAccountManager.getInstance().getAccountService().getRegChannel(
                channelId,
                new SapiCallback<GetRegChannelResult>() {
                    public void onStart() {
                    }
                    public void onFinish() {
                    }
                    // A transport failure and an unsuccessful result are handled alike: both wait
                    // one interval and try again, until the limit or the timeout ends the run.
                    public void onFailure(GetRegChannelResult result) {
                        if (!polling || session != pollSession) {
                            return;
                        }
                        writeLog("Polling failed, retry count: " + retryCount);
                        scheduleNextPoll();
                    }
                    public void onSuccess(GetRegChannelResult result) {
                        if (!polling || session != pollSession) {
                            return;
                        }
                        if (result == null || !result.isSuccess()) {
                            writeLog("Polling continue, retry count: " + retryCount);
                            scheduleNextPoll();
                        } else {
                            // Stopping before notifying also removes the pending timeout, so
                            // onPollFail cannot follow onPollSuccess.
                            stopPolling();
                            if (pollListener != null) {
                                pollListener.onPollSuccess();
                            }
                            writeLog("Polling success");
                        }
                    }
                }
            );
        }
    }

}
