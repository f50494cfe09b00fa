/*
 * The constructor builds a title-and-button row inside the root view, wires the button to the
 * wallet login, and then calls refresh. refresh shows the bar only when the area has a first item
 * and no user is logged in. showCloseLogin hides the bar and posts close_login, both after a
 * successful login and when a caller invokes it.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.api.WalletLoginHelper;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

/**
 * The login bar at the foot of the wallet home (the page's sdk_login_area): the area's first item's
 * title and a login button, shown to a signed-out user while the area has an item. Once the page is
 * scrolled far it folds away and tells the page (close_login), which moves its float icon down.
 */
public class IndexBottomLoginArea {
    public View mRootView;
    private final Activity activity;
    private TextView title;
    private TextView button;

    public IndexBottomLoginArea(Activity activity, View rootView, LifeServiceResponse.LifeCard loginArea) {
        this.activity = activity;
        this.mRootView = rootView;
        // Only a ViewGroup root gets the row. With any other root, title and button stay null, so
        // refresh changes only the root's visibility and sets no text.
        if (rootView instanceof ViewGroup) {
            LinearLayout row = new LinearLayout(activity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            title = new TextView(activity);
            button = new TextView(activity);
            // Width 0 with weight 1 lets the title take all the room the button leaves, while the
            // button keeps its own width.
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(button);
            ((ViewGroup) rootView).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // A failed login leaves the bar as it is. Success folds the bar away through
            // showCloseLogin.
            button.setOnClickListener(v -> WalletLoginHelper.getInstance().login(new ILoginBackListener() {
                @Override
                public void onSuccess(int resultCode, String resultDesc) {
                    showCloseLogin();
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                }
            }));
        }
        refresh(loginArea);
    }

    public boolean isDataValid(LifeServiceResponse.LifeCard loginArea) {
        return loginArea != null && loginArea.list != null && loginArea.list.length > 0 && loginArea.list[0] != null;
    }

    public void refresh(LifeServiceResponse.LifeCard loginArea) {
        if (mRootView == null) {
            return;
        }
        // Being logged in hides the bar even when the area has data, so refresh must run again
        // after login state changes.
        if (!isDataValid(loginArea) || WalletLoginHelper.getInstance().isLogin()) {
            mRootView.setVisibility(View.GONE);
            return;
        }
        LifeServiceResponse.LifeItem item = loginArea.list[0];
        if (title != null) {
            title.setText(item.title);
            // Falls back to the login label when the item gives none. The check on title alone is
            // enough, because title and button are created together.
            button.setText(item.label != null ? item.label : "登录");
        }
        mRootView.setVisibility(View.VISIBLE);
    }

    public void showCloseLogin() {
        // Acts only while the bar is visible, so repeated calls post close_login once until
        // refresh shows the bar again.
        if (mRootView != null && mRootView.getVisibility() == View.VISIBLE) {
            mRootView.setVisibility(View.GONE);
            EventBus bus = EventBus.getInstance();
            bus.post(bus.new Event("close_login", null));
        }
    }
}
