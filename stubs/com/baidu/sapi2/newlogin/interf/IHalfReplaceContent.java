/* Stand-in for the login module's IHalfReplaceContent (not in the first commit): a half-screen card that can swap its content. */
package com.baidu.sapi2.newlogin.interf;

import android.view.View;

public interface IHalfReplaceContent {
    void showHalfReplaceContent(View replaceView);

    void hideHalfReplaceContent(View replaceView);

    boolean isReplaceShowingInHalf();

    View getReplaceView();
}
