/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the SDK's activity base. It keeps
 * the live pages (so that a flow can close all of its pages by flag), the message of its prompt
 * dialog, and builds the dialogs the SDK shows by id: -2, -1 and 0 a loading dialog, any other a
 * prompt with that message. */
package com.dxmpay.wallet.core;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.dxmpay.wallet.base.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity {
    private static final List<BaseActivity> LIVE = new ArrayList<>();
    public int mFlag;
    public BaseActivity mAct;
    public String mDialogMsg;

    public static boolean isLoadingDialog(int id) {
        return id == -2 || id == -1 || id == 0;
    }

    /** Finishes every live page whose flag shares a bit with flag. */
    public static void clearTasksWithFlag(int flag) {
        List<BaseActivity> pages;
        synchronized (LIVE) {
            pages = new ArrayList<>(LIVE);
        }
        for (BaseActivity page : pages) {
            if ((page.mFlag & flag) != 0 && !page.isFinishing()) {
                page.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mAct = this;
        super.onCreate(savedInstanceState);
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    @Override
    protected void onDestroy() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        super.onDestroy();
    }

    public BaseActivity getActivity() {
        return this;
    }

    public void startActivityWithoutAnim(Intent intent) {
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void finishWithoutAnim() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        if (isLoadingDialog(id)) {
            Dialog loading = new Dialog(this);
            LinearLayout box = new LinearLayout(this);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (24 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(this));
            loading.setContentView(box);
            loading.setCancelable(false);
            return loading;
        }
        return new PromptDialog(this);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (dialog instanceof PromptDialog && mDialogMsg != null) {
            ((PromptDialog) dialog).setMessage(mDialogMsg);
        }
    }
}
