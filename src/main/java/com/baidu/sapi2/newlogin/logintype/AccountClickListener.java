/*
 * Runs the history-account login after the user taps agree-and-login in the dialog opened by
 * AccountActionListener.onLogin. It first marks the agreement as accepted, then calls
 * NewLoginUtil.loginByHistoryType with the same arguments as the direct login path.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.view.View;

import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;

// 协议弹窗中点击同意并登录后，使用所选历史账号登录
class AccountClickListener implements View.OnClickListener {

    final AccountActionListener actionListener;
    /**
     * Holds the list size taken in onLogin, passed on as a string rather than a row index.
     */
    final int position;
    final NewLoginHistoryAccountModel model;

    public AccountClickListener(AccountActionListener actionListener, int position, NewLoginHistoryAccountModel model) {
        this.actionListener = actionListener;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // 登录按钮的逻辑和使用这个登录方式正常登录的逻辑一样，需要先同意协议，再登录，所以这里也需要同意协议
        if (NewLoginMultiAccountLayout.getAgreementCallback(actionListener.layout) != null) {
            // Skipped when no agreement callback is bound; the login below still runs.
            NewLoginMultiAccountLayout.getAgreementCallback(actionListener.layout).change2AgreedState();
        }

        NewLoginUtil.loginByHistoryType(actionListener.layout.getContext(),
                actionListener.layout.isHalf(),
                actionListener.layout.getCurLoginPageType(),
                actionListener.layout.getPreLoginPageType(),
                "" + position,
                model,
                actionListener.param,
                actionListener.layout.getExcludeLoginType(),
                NewLoginMultiAccountLayout.getAgreementCallback(actionListener.layout));
    }

}
