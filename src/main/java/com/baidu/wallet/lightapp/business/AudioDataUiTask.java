package com.baidu.wallet.lightapp.business;

import com.baidu.wallet.core.utils.LogUtil;

import newhome.JsExecutor;

/**
 * Sends the observer's JSON to the page's callback on the UI thread. Failures are only logged.
 */
class AudioDataUiTask implements Runnable {
    final AudioRecorderObserver observer;

    public AudioDataUiTask(AudioRecorderObserver observer) {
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
