/*
 * Handles the delete and login actions raised by rows of the history account list. It works on the
 * list held by a NewLoginMultiAccountLayout and reaches that layout's adapter and agreement
 * callback through its static accessors. Deleting removes the row, redraws and resizes the list,
 * then clears the stored account. Logging in goes straight to NewLoginUtil.loginByHistoryType for
 * SMS or password accounts, or when the agreement is already accepted. Otherwise it shows the
 * agreement dialog and hands the login to an AccountClickListener.
 */
package com.baidu.sapi2.newlogin.logintype;

import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.newlogin.helper.NewLoginHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.widget.AccountHistoryAdapter;
import com.baidu.sapi2.service.ExternalAbilityImpl;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.List;

// 账号列表项的删除与登录操作
class AccountActionListener implements AccountHistoryAdapter.OnAccountActionListener {

    /**
     * The layout whose adapter, page types, half flag and agreement callback both actions read.
     */
    final NewLoginMultiAccountLayout layout;
    /**
     * Page parameters passed on to the login call and to the one-key operator lookup.
     */
    final NewLoginPageParam param;

    public AccountActionListener(NewLoginMultiAccountLayout layout, NewLoginPageParam param) {
        this.layout = layout;
        this.param = param;
    }

    @Override
    public void onDelete(List<NewLoginHistoryAccountModel> data, int position, NewLoginHistoryAccountModel model) {
        if (data == null) {
            return;
        }

        // 至少保留一个账号
        if (data.size() == 1) {
            ToastUtil.show("至少保留一个账号");
            return;
        }

        // A position past the end skips the removal, but the adapter refresh, height update and
        // account clearing below still run.
        if (data.size() > position) {
            data.remove(position);
        }
        // Both calls see the already shortened list: e.g. going from 4 to 3 accounts with a
        // maximum of 3 switches the list from the scrolling height to 3 full rows with no cover.
        NewLoginMultiAccountLayout.getAdapter(layout).notifyDataSetChanged();
        NewLoginMultiAccountLayout.refreshListHeight(layout, data.size());

        // NA accounts are cleared through their model; the others have the login history kept
        // under their bduss deleted.
        if (model.isNaLogin()) {
            NewLoginUtil.clearNaAccount(model);
        } else {
            ExternalAbilityImpl.delBdussLoginHistoryInfo(model.bduss);
        }

        // The last stat field is the number of accounts left after the removal.
        NaLoginStatUtils.logRemoveAccountClick(NewLoginUtil.getPageName(6),
                layout.isHalf() ? "dialog" : "full", "" + data.size());
    }

    @Override
    public void onLogin(List<NewLoginHistoryAccountModel> data, int position, NewLoginHistoryAccountModel model) {
        NewLoginUtil.uploadLog("na_login_button_click: isHalf=" + layout.isHalf()
                + ", loginType=" + (model == null ? "unknown" : model.loginType)
                + ", pageType=" + 6);
        // Holds the list size, not the tapped position: with 3 saved accounts, "3" goes to the
        // login call and to the agreement-dialog listener.
        final int  index = data.size();

        // 点击列表项时记录某登录方式的统计埋点
        NaLoginStatUtils.logLoginButtonClick(model.loginType,
                StatPageNames.getPageName(6),
                StatPageNames.getPageName(layout.getPreLoginPageType()),
                layout.isHalf(),
                "");

        // 短信登录、密码登录或已同意协议时直接登录，否则先弹协议弹窗
        if ((NewNaLoginType.SMS.getValue()).equals(model.loginType)
                || (NewNaLoginType.ACCOUNT_PASSWORD.getValue()).equals(model.loginType)
                || (NewLoginMultiAccountLayout.getAgreementCallback(layout) != null && NewLoginMultiAccountLayout.getAgreementCallback(layout).isAgree())) {
            // 半屏时先保存账号列表再处理当前页面
            if(layout.isHalf()) {
                // The account list is saved before the hosting activity is finished, and the login
                // is then started with the same context.
                NewLoginHelper.setHistoryAccounts(data);
                NewLoginUtil.finishAndRemoveActivity(layout.getContext());
            }
            NewLoginUtil.loginByHistoryType(layout.getContext(),
                    layout.isHalf(),
                    layout.getCurLoginPageType(),
                    layout.getPreLoginPageType(),
                    "" + index,
                    model,
                    param,
                    layout.getExcludeLoginType(),
                    NewLoginMultiAccountLayout.getAgreementCallback(layout));
        } else {
            // Login waits for the dialog's agree-and-login button, which AccountClickListener
            // handles with the same index and model.
            NewLoginUtil.showAgreementDialog(layout.getContext(), layout.isHalf(),
                    StatPageNames.getPageName(layout.getCurLoginPageType()),
                    StatPageNames.getPageName(layout.getPreLoginPageType()),
                    NewLoginUtil.getOneKeyOperator(model.loginType, param),
                    model.loginType, "",
                    new AccountClickListener(this, index, model));
        }
    }

}
