/*
 * Shows a floating window over MainActivity from server data. requestFloatWindow clears any
 * current window and starts a bean request. onBeanExecSuccess takes the first valid entry and
 * checks the screen state. It then shows the window, holds the data until a
 * "float_window_can_show" event arrives while a dialog is up, or dismisses. setMainActivity must
 * store a live MainActivity first, or requestFloatWindow does nothing. The singleton shares its
 * activity reference, cached view and pending data across calls. Each outcome is reported as an
 * analytics event whose value is "1" or "0".
 */
package newhome;

import android.app.Activity;

import com.baidu.apollon.beans.IBeanResponseCallback;
import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.core.utils.ActivityStackManager;
import com.baidu.wallet.core.utils.LogUtil;
import com.sylara.wallet.newhome.MainActivity;
import com.sylara.wallet.newhome.floatwindow.FloatWindowResponse;
import com.sylara.wallet.newhome.floatwindow.data.FloatWindowData;
import com.sylara.wallet.newhome.floatwindow.ui.FloatWindowView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FloatWindowManager implements IBeanResponseCallback {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile FloatWindowManager instance;

    /**
     * Weak so the process-wide singleton does not keep a destroyed activity alive. It is only set
     * through setMainActivity.
     */
    public WeakReference activityRef;
    /**
     * Looked up with findViewById on the first display and cached. dismissFloatWindow clears it,
     * so the next display looks it up again.
     */
    public FloatWindowView floatWindowView;
    /**
     * Data parked while a dialog is showing and replayed by onModuleEvent. dismissFloatWindow
     * clears it so a late event cannot show stale data.
     */
    public FloatWindowData floatWindowData;

    /**
     * Returns null both when no activity was ever stored and when the stored one has been
     * collected.
     */
    private Activity getActivity() {
        Reference ref = this.activityRef;
        if (ref != null) {
            return (Activity) ref.get();
        }

        return null;
    }

    public static FloatWindowManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 浮窗状态码
     */
    private static final int STATE_NORMAL = 0;              // 正常，可以展示浮窗
    private static final int STATE_DIALOG_SHOWING = 1;      // 有 dialog 显示
    private static final int STATE_NOT_MAIN_ACTIVITY = 2;   // 不在 MainActivity 栈顶
    private static final int STATE_ACTIVITY_EXCEPTION = 3;  // Activity 异常（null、finishing 或 destroyed）

    /**
     * 检测当前是否可以展示浮窗
     * @return 浮窗状态码，可以展示返回 STATE_NORMAL，不能展示返回对应状态码
     */
    public final int checkFloatWindowState() {
        // The checks run in a fixed order and stop at the first failure, so each call reports at
        // most one event. For example, a finishing MainActivity with a dialog open yields only
        // STATE_ACTIVITY_EXCEPTION.
        Activity topActivity = getTopActivity();
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            reportFloatWindowStatus("float_window_activity_exception", false);
            return STATE_ACTIVITY_EXCEPTION;
        }

        // 检查是否在 MainActivity 栈顶
        if (!isMainActivityOnTop()) {
            reportFloatWindowStatus("float_window_not_main_activity", false);
            return STATE_NOT_MAIN_ACTIVITY;
        }

        // 检查是否有 dialog 显示
        if (isDialogShowing()) {
            reportFloatWindowStatus("float_window_dialog_is_showing", false);
            return STATE_DIALOG_SHOWING;
        }

        return STATE_NORMAL;
    }

    /**
     * Works when nothing is shown: the view is only closed if cached, and the pending data is
     * always dropped.
     */
    public void dismissFloatWindow(int dismissReason) {
        if (floatWindowView != null) {
            floatWindowView.close(dismissReason);
            floatWindowView = null;
        }
        floatWindowData = null;

        try {
            // Any exception from unregistering, for example when nothing was registered, is
            // ignored so dismissal still completes.
            EventBus.getInstance().unregister(this, "float_window_can_show");
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取栈顶 Activity
     */
    public final Activity getTopActivity() {
        try {
            // Any failure becomes null, which callers treat as an activity exception or as not
            // being on top.
            return ActivityStackManager.getInstance().getRealTopActivity();
        } catch (Exception e) {
            LogUtil.e("FloatWindowManager", "\u83b7\u53d6\u6808\u9876Activity\u5931\u8d25", e);
            return null;
        }
    }

    /**
     * 是否可以展示浮窗
     * 检查是否在 MainActivity 栈顶
     */
    public final boolean isMainActivityOnTop() {
        Activity topActivity = getTopActivity();
        if (topActivity == null) {
            return false;
        }
        return topActivity instanceof MainActivity;
    }

    /**
     * 是否可以展示浮窗
     * 是否有 dialog 显示
     */
    public final boolean isDialogShowing() {
        try {
            // The monitor's result is negated. If the monitor throws, this reports no dialog, so
            // the window may still be shown.
            return !DialogStateMonitor.isNoDialogShowing();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 浮窗状态上报
     * @param status 状态名称
     */
    public final void reportFloatWindowStatus(String status, boolean isConfigValid) {
        try {
            List<String> list = new ArrayList<>();
            // A single value: "1" when the flag is true, otherwise "0". The display paths pass
            // isAllowCache here; the other callers pass false.
            list.add(isConfigValid ? "1" : "0");
            DXMSdkSAUtils.onEventWithValues("DXMSDK", status, list);
        } catch (Exception e) {
            LogUtil.e("FloatWindowManager", "\u4e0a\u62a5\u6d6e\u7a97\u72b6\u6001\u7801\u57cb\u70b9\u5931\u8d25\uff1a" + status, e);
        }
    }

    /**
     * 请求浮窗数据
     */
    public void requestFloatWindow() {
        // Does nothing until setMainActivity has stored a MainActivity that has not been
        // collected.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Any current window and pending data are removed before new data is requested.
        dismissFloatWindow(2);
        FloatWindowBean bean = new FloatWindowBean(activity);
        bean.setResponseCallback(new FloatWindowBeanCallback(this));
        bean.execBean();
    }

    /**
     * 设置 MainActivity 引用
     */
    public void setMainActivity(Activity activity) {
        // Any activity that is not a MainActivity is ignored, and the earlier reference is kept.
        if (activity != null && activity instanceof MainActivity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 展示浮窗
     *
     * @param data 浮窗数据
     */
    public final void displayFloatWindow(FloatWindowData data, boolean isAllowCache) {
        // Uses the current top activity, not the stored reference, so the window attaches to
        // whichever MainActivity is on top now.
        Activity activity = getTopActivity();
        if (!(activity instanceof MainActivity)) {
            reportFloatWindowStatus("float_window_not_main_activity", isAllowCache);
            return;
        }
        MainActivity mainActivity = (MainActivity) activity;

        // 获取 floatWindowView
        if (floatWindowView == null) {
            floatWindowView = mainActivity.findViewById(ViewIds2.float_window_view);
            // If the layout has no such view, this returns without reporting, and the lookup is
            // retried on the next call.
            if (floatWindowView == null) {
                return;
            }
        }

        // 设置数据并展示
        floatWindowView.setData(data);
        floatWindowView.show();

        // 上报浮窗展示埋点
        reportFloatWindowStatus("float_window_show", isAllowCache);
    }

    @Override
    public void onBeanExecSuccess(int commandId, Object responseObj, String logId) {
        // Responses of any other type are ignored without a report.
        if (responseObj instanceof FloatWindowResponse) {
            FloatWindowResponse response = (FloatWindowResponse) responseObj;
            // Only the first entry is used. A missing or invalid entry is reported and dropped.
            FloatWindowData data = response.getFirstFloatWindow();
            if (data == null || !data.isValid()) {
                reportFloatWindowStatus("float_window_invalid_data", false);
                return;
            }

            Thread.currentThread().getName();
            // 检测是否可以展示浮窗
            int state = checkFloatWindowState();
            // STATE_NORMAL shows at once. A dialog parks the data and waits for the event on the
            // main thread. The two remaining states dismiss.
            if (state == STATE_NORMAL) {
                displayFloatWindow(data, false);
            } else if (state == STATE_DIALOG_SHOWING) {
                // Stored before registering so that onModuleEvent finds the data when the event
                // fires.
                floatWindowData = data;
                EventBus.getInstance().register(this, new String[]{"float_window_can_show"}, 0, EventBus.ThreadMode.MainThread);
            } else if (state == STATE_NOT_MAIN_ACTIVITY) {
                dismissFloatWindow(2);
            } else if (state == STATE_ACTIVITY_EXCEPTION) {
                dismissFloatWindow(2);
            }
        }
    }

    /**
     * Handles the event registered for in onBeanExecSuccess. Null events and other keys are
     * ignored.
     */
    public void onModuleEvent(EventBus.Event event) {
        if (event == null || !"float_window_can_show".equals(event.mEventKey)) {
            return;
        }
        try {
            // Unregisters first so the wait fires only once, even if more events follow.
            EventBus.getInstance().unregister(this, "float_window_can_show");
        } catch (Exception ignored) {
        }
        if (floatWindowData != null) {
            // Passes true so the reports mark this delayed path with "1". Only the top-activity
            // check is repeated here; the dialog check is not.
            displayFloatWindow(floatWindowData, true);
        }
    }

    @Override
    public void onBeanExecFailure(int commandId, int errorCode, String errorMsg) {
    }

}
