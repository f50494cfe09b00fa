/*
 * Shows a non-cancelable popup that lists up to three lender names, with a title, top and bottom
 * texts, and one button, all taken from a LenderPopModel. All setup, including the show statistic,
 * happens in the constructor. When no context or model is given, nothing is inflated. show ignores
 * quick repeated calls and calls that come while the popup is already visible. The button closes
 * the popup and then reports a click statistic.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.lender;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.utils.CheckUtils;
import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.StyleRes;
import newhome.ViewIds2;

public class LenderPopDialog extends Dialog {

    public static final String TAG = "LenderPopDialogTAG";
    private RichTextView mTitle;
    private RichTextView mTopDesc;
    private RichTextView mBottomDesc;
    private RichTextView mButton;
    private RecyclerView mRecyclerView;

    /**
     * Names after filtering, at most three. It is never null once a model was given.
     */
    private ArrayList<String> mNameList;

    private Context mContext;

    private LenderListAdapter mListAdapter;
    private LinearLayout mLinearLayout;


    /**
     * Stays null when the context-only constructor is used. In that case init returns before doing
     * any setup.
     */
    private LenderPopModel mLenderPopModel;

    public LenderPopDialog(Context context, LenderPopModel lenderPopModel) {
        super(context, StyleRes.BaseDialog);
        mLenderPopModel = lenderPopModel;
        init(context);
    }

    public LenderPopDialog(Context context) {
        super(context, StyleRes.BaseDialog);
        init(context);
    }

    public LenderPopDialog(Context context, int themeResId, LenderPopModel lenderPopModel) {
        super(context, themeResId);
        mLenderPopModel = lenderPopModel;
        init(context);
    }

    /**
     * Empty names are removed before the cut to three. For example, ["A","","B","C","D"] becomes
     * ["A","B","C"]. A null lender_list makes the ArrayList constructor throw, and the exception
     * is caught. The list then stays null and is replaced with an empty one below.
     */
    private void init(Context context) {
        mContext = context;
        if (mContext == null || mLenderPopModel == null) {
            return;
        }
        try {
            String[] list = mLenderPopModel.lender_list;
            mNameList = new ArrayList<String>(Arrays.asList(list));
            Iterator<String> it = mNameList.iterator();
            while (it.hasNext()) {
                if (TextUtils.isEmpty(it.next())) {
                    it.remove();
                }
            }
            if (mNameList.size() > 3) {
                // Copies the sublist so that mNameList does not stay a view tied to the longer
                // list.
                mNameList = new ArrayList<>(mNameList.subList(0, 3));
            }

        } catch (Exception e) {
            e.getMessage();
        }
        if (mNameList == null) {
            mNameList = new ArrayList<>();
        }
        // Must come before setContentView. The platform refuses window feature requests made after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.dialog_layout_lender_pop);
        Window window = getWindow();
        if (window != null) {
            // Sets the popup width to the display width minus a 30dp margin on each side.
            window.getAttributes().width = DisplayUtils.getDisplayWidth(context) - DisplayUtils
                    .dip2px(context, 60);
            initView();
            setViewData();
            initListener();
            // The show statistic is reported here during construction, not in show(). A dialog
            // that is built but never shown is still counted.
            showEvent();
        }

    }

    private void initListener() {
        mButton.setOnClickListener(view -> {
            this.dismiss();
            clickEvent();
        });
    }

    /**
     * 绑定 控件
     */
    private void initView() {
        mTitle = findViewById(ViewIds2.tv_title);
        mTopDesc = findViewById(ViewIds2.tv_top_desc);
        mBottomDesc = findViewById(ViewIds2.tv_bottom_des);
        mButton = findViewById(ViewIds2.tv_button);
        mRecyclerView = findViewById(ViewIds2.recycler_view);
        mLinearLayout = findViewById(ViewIds2.lender_pop_root);

    }

    /**
     * 设置view数据
     */
    private void setViewData() {
        mListAdapter = new LenderListAdapter(mContext, mNameList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mListAdapter);


        mTitle.parseRichText(mLenderPopModel.title);

        mTopDesc.parseRichText(mLenderPopModel.top_text);

        mBottomDesc.parseRichText(mLenderPopModel.bottom_text);

        //弹窗背景颜色
        String backgroundColor = mLenderPopModel.background_color;
        // The colour is applied as an SRC_ATOP tint over the layout's background. When parsing
        // fails, the tint is replaced by the default rounded white drawable. An empty colour
        // leaves the layout's background unchanged.
        if (!TextUtils.isEmpty(backgroundColor)) {
            try {
                mLinearLayout.getBackground().setColorFilter(Color.parseColor(backgroundColor), PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e) {
                mLinearLayout.setBackground(ContextCompat.getDrawable(mContext, DrawableRes3.bg_white_corner));
            }
        }

        //机构列表背景颜色
        String lenderListColor = mLenderPopModel.lender_list_color;
        if (!TextUtils.isEmpty(lenderListColor)) {
            try {
                mRecyclerView.getBackground().setColorFilter(Color.parseColor(lenderListColor), PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e) {
                mRecyclerView.setBackground(ContextCompat.getDrawable(mContext, DrawableRes3.bg_grey_corner));
            }
        }

        //按钮
        LenderPopModel.Button button = mLenderPopModel.button;
        if (button != null) {
            mButton.parseRichText(button.label);
            // Reads the same button object as the local variable.
            String buttonBackgroundColor = mLenderPopModel.button.background_color;
            if (!TextUtils.isEmpty(buttonBackgroundColor)) {
                try {
                    mButton.getBackground().setColorFilter(Color.parseColor(buttonBackgroundColor), PorterDuff.Mode.SRC_ATOP);
                } catch (Exception e) {
                    mButton.setBackground(ContextCompat.getDrawable(mContext, DrawableRes3.bg_blue_corner));
                }
            }
        }
    }


    /**
     * 点击按钮
     */
    private void clickEvent() {
        // The click is reported only when the model has a button with stats.
        if (mLenderPopModel != null) {
            if (mLenderPopModel.button != null) {
                StatReporter.reportClick(mLenderPopModel.button.stat);
            }
        }
    }

    /**
     * Dismisses only while showing, and logs any exception from the platform instead of throwing
     * it.
     */
    @Override
    public void dismiss() {
        try {
            if (this.isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void show() {
        //防止重复点击
        if (CheckUtils.isFastDoubleClick()) {
            return;
        }
        try {
            if (!this.isShowing()) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报
     */
    private void showEvent() {
        if (mLenderPopModel != null) {
            if (mLenderPopModel.button != null) {
                StatReporter.reportShow(mLenderPopModel.button.stat);
            }
        }
    }

    public interface ClickListener {
        /**
         * 点击事件
         */
        void onClick(boolean ignore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither back presses nor touches outside the popup close it, so the button is the only
        // way to close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
