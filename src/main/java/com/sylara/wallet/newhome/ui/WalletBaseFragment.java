package com.sylara.wallet.newhome.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import com.baidu.apollon.beans.IBeanResponseCallback;
import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.GlobalUtils;

/**
 * The wallet home's page base: it keeps its activity (mAct), is the callback of its requests
 * (a success goes to handleResponse, a failure to handleFailure, which shows the message), and
 * while it lives it gets the events of the keys getEventKeys names through onModuleEvent.
 */
public class WalletBaseFragment extends Fragment implements IBeanResponseCallback {
    protected Activity mAct;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mAct = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] keys = getEventKeys();
        if (keys != null && keys.length > 0) {
            EventBus.getInstance().register(this, keys, 0, EventBus.ThreadMode.MainThread);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    public String[] getEventKeys() {
        return null;
    }

    public void onModuleEvent(EventBus.Event event) {
    }

    public void handleResponse(int requestCode, Object responseObject, String responseString) {
    }

    public void handleFailure(int requestCode, int errorType, String errorMsg) {
        if (getActivity() != null && !TextUtils.isEmpty(errorMsg)) {
            GlobalUtils.toast(getActivity(), errorMsg);
        }
    }

    @Override
    public void onBeanExecSuccess(int beanId, Object response, String message) {
        handleResponse(beanId, response, message);
    }

    @Override
    public void onBeanExecFailure(int beanId, int errorCode, String message) {
        handleFailure(beanId, errorCode, message);
    }

    /** Dark status-bar text and icons over a light page, light ones over a dark page. */
    public void setStatusBarFontColor(boolean dark) {
        Activity activity = getActivity();
        if (activity != null) {
            WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                    .setAppearanceLightStatusBars(dark);
        }
    }
}
