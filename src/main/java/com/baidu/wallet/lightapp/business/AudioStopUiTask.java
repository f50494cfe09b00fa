/*
 * Sends the final stop message to the page's callback on the UI thread, reading the observer's
 * live JSON at run time rather than a snapshot; any failure, including a missing executor, is only
 * logged.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.core.utils.LogUtil;

import newhome.JsExecutor;

class AudioStopUiTask implements Runnable {
    final AudioRecorderObserver observer;

    public AudioStopUiTask(AudioRecorderObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        try {
            JsExecutor executor = LightappBusinessClient.getJsExecutor(observer.client);
            executor.executeJsFunction(observer.jsRequest.callbackName, observer.jsonObject.toString());
        } catch (Exception e) {
            LogUtil.e("audioData", "update error: ", e);
        }
    }
}
