/*
 * Polls the account service for the result of an up-SMS login until a non-empty XML payload
 * arrives or ten requests have been made. startPolling marks a round active, resets the count,
 * notifies onStartPoll and fires the first request. Each empty or failed answer schedules another
 * doPoll one second later on a main-looper Handler. The polling flag and a generation counter are
 * shared state: stopPolling clears the flag and bumps the counter. Every callback and scheduled
 * run captures the generation when it is set up and drops out if that value has changed.
 */
package com.baidu.sapi2.newlogin.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.sapi2.NoProguard;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.GetLoginUpSmsResult;
import com.baidu.sapi2.utils.Log;

/**
 * <p>Description: 上行短信轮询工具类</p>
 */
public class LoginUpSmsPollingHelper {

    public interface OnLoginUpSmsPollListener extends NoProguard {

        /**
         * 上行短信开始轮训
         */
        void onStartPoll();

        /**
         * 上行短信轮训成功
         *
         * @param xml
         */
        void onPollSuccess(String xml);

        /**
         * 上行短信轮训超过最大次数
         */
        void onPollFail();
    }

    private static final String LOG_TAG = "LoginUpSmsPolling";

    private Context context;

    private OnLoginUpSmsPollListener listener;

    private String token;

    private String countryCode;

    /**
     * Counts the requests sent in the current round; startPolling resets it.
     */
    private int retryCount = 0;

    private static final int MAX_RETRY_COUNT = 10;

    private static final long POLL_INTERVAL_MS = 1000;

    private boolean polling = false;

    /**
     * Advanced each time a round stops, so callbacks and retries of an earlier round are ignored.
     */
    private int generation = 0;

    public LoginUpSmsPollingHelper(Context context, String countryCode, String token) {
        this.context = context;
        this.token = token;
        this.countryCode = countryCode;
    }

    public void startPolling(OnLoginUpSmsPollListener listener) {
        this.listener = listener;
        // A second call while a round is active only swaps in the new listener; the round, its
        // count and any pending request continue.
        if (polling) {
            Log.d(LOG_TAG, "Polling is already in progress");
            return;
        }
        polling = true;
        retryCount = 0;
        if (listener != null) {
            listener.onStartPoll();
        }
        doPoll();
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isPolling() {
        return polling;
    }

    public void stopPolling() {
        polling = false;
        generation++;
    }

    private void doPoll() {
        if (!polling) {
            return;
        }
        // retryCount rises before each request, so the tenth request leaves it at 10 and the next
        // doPoll stops and reports onPollFail. At most ten requests are made per round.
        if (retryCount >= MAX_RETRY_COUNT) {
            stopPolling();
            if (listener != null) {
                listener.onPollFail();
            }
            Log.d(LOG_TAG, "Polling failed: exceed max retry count");
            return;
        }
        retryCount++;
        // Captured so a reply that arrives after stopPolling, or after a new round has begun, is
        // ignored.
        final int gen = generation;
        SapiAccountManager.getInstance().getAccountService().getLoginUpSms(token, new SapiCallback<GetLoginUpSmsResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(GetLoginUpSmsResult result) {
                if (!polling || gen != generation) {
                    return;
                }
                // A successful result with empty XML counts as not ready and leads to another
                // poll, not to success.
                if (result != null && result.isSuccess()
                        && !TextUtils.isEmpty(result.getXml())) {
                    stopPolling();
                    if (listener != null) {
                        listener.onPollSuccess(result.getXml());
                    }
                    Log.d(LOG_TAG, "Polling success");
                } else {
                    Log.d(LOG_TAG, "Polling continue, retry count: " + getRetryCount());
                    scheduleNextPoll();
                }
            }

            @Override
            public void onFailure(GetLoginUpSmsResult result) {
                if (!polling || gen != generation) {
                    return;
                }
                Log.d(LOG_TAG, "Polling failed, retry count: " + getRetryCount());
                scheduleNextPoll();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void scheduleNextPoll() {
        final int gen = generation;
        // The delay runs on the main looper, so each later doPoll and its request start on the
        // main thread. The run checks only the generation; doPoll itself checks the polling flag.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gen != generation) {
                    return;
                }
                doPoll();
            }
        }, POLL_INTERVAL_MS);
    }

}
