/* Stand-in for the login module's INewLoginLoad (not in the first commit): the page data loader's listener. */
package com.baidu.sapi2.newlogin.interf;

import com.baidu.sapi2.newlogin.model.NewLoginPageParam;

public interface INewLoginLoad {
    void startLoading();

    void loadDataSuc(boolean config, int loginPageType, NewLoginPageParam pageParam, Object loginObject);
}
