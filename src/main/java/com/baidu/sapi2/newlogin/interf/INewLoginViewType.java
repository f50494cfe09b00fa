/*
 * Contract for a login page view, generic in the extra data that initData receives. Besides setup,
 * it exposes the page's own and previous page type numbers, the half-screen flag, the page
 * parameters and a half-screen replacement content. It also asks the page to show the login type
 * selector and to bind its agreement view.
 */
package com.baidu.sapi2.newlogin.interf;

import com.baidu.sapi2.NoProguard;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.List;

public interface INewLoginViewType<T> extends NoProguard {

    /**
     * 获取该页面不需要展示的登录方式（用于将登录方式选择弹窗过滤掉本身存在的登录方式）
     *
     * @return 所有需要过滤掉的登录方式的列表
     */
    List<NewNaLoginType> getExcludeLoginType();

    /**
     * 新登录页面初始化数据
     *
     * @param pageParam 登录初始参数
     */
    void initData(NewLoginPageParam pageParam, T extra);

    /**
     * 显示登录方式切换列表
     */
    void showLoginTypeSelectDialog();

    boolean isHalf();

    int getCurLoginPageType();

    int getPreLoginPageType();

    void bindPreLoginPageType(int prePageType);

    /**
     * 协议列表
     * @param callback IAgreementCallback
     */
    void bindAgreementView(IAgreementCallback callback);

    void setPageParam(NewLoginPageParam pageParam);

    NewLoginPageParam getPageParam();

    void setHalfReplaceContent(IHalfReplaceContent replaceContent);

    IHalfReplaceContent getHalfReplaceContent();
}
