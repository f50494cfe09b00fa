/*
 * Shows previously used login accounts as swipeable rows and forwards row actions to a listener.
 * onCreateViewHolder inflates each row, and AccountViewHolder looks up its child views once.
 * onBindViewHolder then fills in the name, an avatar loaded asynchronously, a "recent" tag, an
 * optional tip line and a divider. Login taps, and delete taps from accounts that pass
 * NewLoginUtil.hasLoginCredential, go to the listener set by setOnAccountActionListener. The
 * listener receives the adapter's list, the row position and the item, and that list is the
 * caller's own object, kept without copying.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.cloudsdk.common.imgloader.AsyncImageLoader;
import com.baidu.cloudsdk.common.imgloader.ImageManager;
import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.views.SwipeLayout;
import com.baidu.sapi2.views.logindialog.view.CircleImageView;

import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;

/**
 * 账号列表适配器
 */
public class AccountHistoryAdapter extends RecyclerView.Adapter {

    /**
     * 账号操作监听接口
     */
    public interface OnAccountActionListener {
        /**
         * Receives the adapter's list object itself, the position captured when the row was last
         * bound, and the item at that position.
         */
        void onLogin(List<NewLoginHistoryAccountModel> accounts, int position, NewLoginHistoryAccountModel item);
        /**
         * Fired only from rows whose item passed NewLoginUtil.hasLoginCredential when bound; other
         * rows have swiping turned off and no delete click listener.
         */
        void onDelete(List<NewLoginHistoryAccountModel> accounts, int position, NewLoginHistoryAccountModel item);
    }

    /**
     * 账号ViewHolder
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView usernameView;
        public TextView tagView;
        public TextView descView;
        public TextView loginButton;
        public RelativeLayout deleteContent;
        private final SwipeLayout swipeLayout;
        private final View divider;

        /**
         * Resolves every child view once per inflated row, so later binds reuse these references
         * instead of searching the row again.
         */
        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_avatar);
            usernameView = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_username);
            tagView = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_tag);
            descView = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_desc);
            loginButton = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_login_btn);
            deleteContent = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_delete_content);
            swipeLayout = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_swipe_layout);
            divider = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_divider);
        }

        public SwipeLayout getSwipeLayout() {
            return swipeLayout;
        }

        public View getDivider() {
            return divider;
        }

    }

    /**
     * The list object the caller passed in; getItemCount and onBindViewHolder read it live, so
     * edits by the caller or the listener show up once RecyclerView is notified.
     */
    private List<NewLoginHistoryAccountModel> accounts;
    private Context context;
    private OnAccountActionListener listener;
    /**
     * Read once in the constructor; an empty value makes onBindViewHolder fall back to fixed
     * default tag colors.
     */
    private final String tagTextColor;
    private final String tagBackgroundColor;

    public AccountHistoryAdapter(Context context, List<NewLoginHistoryAccountModel> accounts) {
        this.accounts = accounts;
        this.context = context;

        tagTextColor = NewLoginUtil.getThemeColor();
        tagBackgroundColor = NewLoginUtil.normalizeColor(tagTextColor);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null || !(holder instanceof AccountViewHolder)) return;

        final AccountViewHolder h = (AccountViewHolder) holder;
        final NewLoginHistoryAccountModel item = accounts.get(position);

        // 设置用户名
        h.usernameView.setText(item.displayname);

        // 加载头像
        h.avatar.setTag(item.portrait);
        // Clears a recycled row's old avatar so it does not show another account's picture while
        // the new image loads.
        h.avatar.setImageDrawable(null);
        ImageManager.getInstance().loadImage(context, Uri.parse(item.portrait), new AsyncImageLoader.IAsyncImageLoaderListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                // Compares the tag set above when loading finishes; if the holder was rebound
                // meanwhile (bound to A, recycled to B, A's image arrives), the tag holds B's
                // portrait and A's bitmap is dropped.
                if (TextUtils.equals((String) h.avatar.getTag(), item.portrait)) {
                    h.avatar.setImageBitmap(bitmap);
                }
            }
        });

        // 设置标签,描述信息
        if (item.recent) {
            // 设置标签
            h.tagView.setVisibility(View.VISIBLE);
            // With a theme color, the text uses it directly and the background uses the normalized
            // variant; without one, both come from fixed literals.
            if (!TextUtils.isEmpty(tagTextColor)) {
                // 自定义主题色
                h.tagView.setTextColor(Color.parseColor(tagTextColor));
                h.tagView.setBackground(NewLoginUtil.createRoundedDrawable(context, tagBackgroundColor, 4));
            } else {
                // 默认色
                h.tagView.setTextColor(Color.parseColor("#4E6EF2"));
                h.tagView.setBackground(NewLoginUtil.createRoundedDrawable(context,"#194E6EF2" , 4));
            }
        } else {
            h.tagView.setVisibility(View.GONE);
        }
        String tip = NewLoginUtil.getHistoryLoginTip(item);
        if (TextUtils.isEmpty(tip)) {
            // GONE collapses the description line so rows without a tip leave no empty gap.
            h.descView.setVisibility(View.GONE);
        } else {
            h.descView.setVisibility(View.VISIBLE);
            h.descView.setText(tip);
        }
        h.loginButton.setText("登录");

        // 设置登录按钮点击
        h.loginButton.setOnClickListener(v -> onLoginClick(position, item, v));

        // 设置删除按钮点击
        if (NewLoginUtil.hasLoginCredential(item)) {
            // Swipe and the delete listener are switched together, so only accounts with a
            // credential can reach onDelete.
            h.getSwipeLayout().setSwipeEnabled(true);
            // position is the adapter position at bind time; the lambda keeps it until this row is
            // bound again.
            h.deleteContent.setOnClickListener(v -> onDeleteClick(position, item, v));
        } else {
            h.getSwipeLayout().setSwipeEnabled(false);
            // Cleared explicitly because a recycled holder may still carry the previous account's
            // delete listener.
            h.deleteContent.setOnClickListener(null);
        }

        handleDivider(h, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View v = inflater.inflate(LayoutRes.sapi_sdk_newlogin_view_new_login_multi_account_item_layout, parent, false);
        return new AccountViewHolder(v);
    }

    private void onLoginClick(int position, NewLoginHistoryAccountModel item, View v) {
        if (listener != null) {
            listener.onLogin(accounts, position, item);
        }
    }

    private void onDeleteClick(int position, NewLoginHistoryAccountModel item, View v) {
        if (listener != null) {
            listener.onDelete(accounts, position, item);
        }
    }

    public void setOnAccountActionListener(OnAccountActionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a divider under every row except the last. For example, with three accounts rows 0 and
     * 1 show it and row 2 hides it; a single account hides it too.
     */
    private void handleDivider(AccountViewHolder h, int position) {
        if (accounts.size() == 1) { // 刚好只有一条
            h.getDivider().setVisibility(View.GONE);
        } else if (position == 0) { // 第一条
            h.getDivider().setVisibility(View.VISIBLE);
        } else if (position == accounts.size() - 1) { // 最后一条
            h.getDivider().setVisibility(View.GONE);
        } else { // 中间的
            h.getDivider().setVisibility(View.VISIBLE);
        }
    }

}
