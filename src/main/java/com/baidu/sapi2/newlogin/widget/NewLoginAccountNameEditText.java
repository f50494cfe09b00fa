/*
 * Account field that switches between a fixed account row and a free text input. showAccount fills
 * the row with a name and an asynchronously loaded avatar and enters account mode, in which
 * getText returns the stored name. The change button switches back to input mode, focuses the
 * field and calls the caller's listener. In input mode the EditText strips space characters as
 * they are entered, enlarges and bolds its text once non-empty, and swaps hint and cursor on focus
 * changes.
 */
package com.baidu.sapi2.newlogin.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.cloudsdk.common.imgloader.AsyncImageLoader;
import com.baidu.cloudsdk.common.imgloader.ImageManager;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;
import com.baidu.sapi2.views.logindialog.view.CircleImageView;

import newhome.IdRes;
import newhome.LayoutRes;
import android.util.TypedValue;

public class NewLoginAccountNameEditText extends LinearLayout {
    public static final int MODE_ACCOUNT = 0x01;
    public static final int MODE_INPUT = 0x02;
    private CircleImageView avatarView;
    private EditText inputEditText;
    private TextView phoneText;
    private TextView changePhoneButton;
    private RelativeLayout fixedContent;
    private RelativeLayout inputContent;

    private RelativeLayout.LayoutParams inputLayoutParams;
    private boolean accountSelected = false;

    private boolean focused = false;

    /**
     * Starts in input mode; only showAccount and the change button alter it, and getText reads it.
     */
    private int displayMode = MODE_INPUT;

    private String accountName = "";

    /**
     * Chooses the dialog or full style label in stats.
     */
    private boolean half;

    /**
     * Semibold face used only while the input is non-empty; empty text falls back to the default
     * face.
     */
    private Typeface typeface;

    public NewLoginAccountNameEditText(Context context) {
        super(context);
        initViews(context);
    }

    public NewLoginAccountNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NewLoginAccountNameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    // 禁止输入空白字符
    private static CharSequence filterSpaces(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null tells the InputFilter to accept the source unchanged; otherwise the text
        // with every Character.isSpaceChar character removed replaces it. Example: pasting "138
        // 0013" yields "1380013", while typing "a" returns null.
        boolean hasSpace = false;
        StringBuilder builder = new StringBuilder();
        for (int index = start; index < end; index++) {
            char c = source.charAt(index);
            if (Character.isSpaceChar(c)) {
                hasSpace = true;
            } else {
                builder.append(c);
            }
        }
        return hasSpace ? builder.toString() : null;
    }

    public String getText() {
        // Account mode returns the stored name and ignores the input; input mode returns the
        // field's text, or "" if the field is absent.
        return this.displayMode == MODE_ACCOUNT ? this.accountName : this.inputEditText == null ? "" : this.inputEditText.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the input is toggled; the container's own enabled state and the change button are
        // left unchanged.
        if (this.inputEditText != null) {
            this.inputEditText.setEnabled(enabled);
        }
    }

    public void setHalf(boolean half) {
        this.half = half;
    }

    public void setHint(String hint) {
        if (this.inputEditText != null) {
            this.inputEditText.setHint(hint);
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // Forwarding replaces the inner listener set in initViews, so updateHint stops running
        // once a caller sets its own listener.
        if (this.inputEditText != null) {
            this.inputEditText.setOnFocusChangeListener(listener);
        }
    }

    public void setText(String text) {
        if (this.inputEditText != null) {
            // Only the input changes; in account mode getText still returns the stored name.
            this.inputEditText.setText(text);
        }
    }

    private void updateHint() {
        // Focused: clear the hint and show the cursor so typing starts on an empty field.
        // Unfocused: hide the cursor and restore the hint.
        if (this.focused) {
            this.inputEditText.setHint("");
            this.inputEditText.setCursorVisible(true);
            NaLoginStatUtils.logPageSourceStyle("acc_input_cursor_show", StatPageNames.getPageName(this.source), half);
        } else {
            this.inputEditText.setCursorVisible(false);
            this.inputEditText.setHint("请输入手机号/用户名/邮箱");
        }

    }

    public boolean isAccountSelected() {
        return this.accountSelected;
    }

    private void initViews(Context context) {
        // The semibold face is loaded once here and reused by the text watcher.
        this.typeface = NewLoginUtil.getSemiboldTypeface(getContext());
        LayoutInflater.from(context).inflate(LayoutRes.sapi_sdk_newlogin_view_new_login_et_account_name, this, true);
        this.fixedContent = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_fixed_content);
        this.inputContent = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_input_content);
        this.avatarView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_avatar);
        this.phoneText = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_phone_text);
        this.changePhoneButton = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_change_phone_number);
        this.inputEditText = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_et_account_name);
        // Starts with the default face to match the empty-text style set by the watcher.
        this.inputEditText.setTypeface(Typeface.DEFAULT);
        NewLoginUtil.setCursorColorFromTheme(this.inputEditText);
        // Kept so the watcher can change these same params and reapply them.
        this.inputLayoutParams = (RelativeLayout.LayoutParams) this.inputEditText.getLayoutParams();

        this.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gets 16 dp, the default face and no top margin; non-empty text gets
                // 21 dp, semibold and a 3 dp top margin. Reapplying the params afterwards makes
                // the margin change take effect.
                if (TextUtils.isEmpty(NewLoginAccountNameEditText.this.inputEditText.getText().toString())) {
                    NewLoginAccountNameEditText.this.inputLayoutParams.topMargin = 0;
                    NewLoginAccountNameEditText.this.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
                    NewLoginAccountNameEditText.this.inputEditText.setTypeface(Typeface.DEFAULT);
                } else {
                    NewLoginAccountNameEditText.this.inputLayoutParams.topMargin = ViewUtils.dp2px(NewLoginAccountNameEditText.this.getContext(), 3);
                    NewLoginAccountNameEditText.this.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21.0F);
                    NewLoginAccountNameEditText.this.inputEditText.setTypeface(NewLoginAccountNameEditText.this.typeface);
                }

                NewLoginAccountNameEditText.this.inputEditText.setLayoutParams(NewLoginAccountNameEditText.this.inputLayoutParams);
            }
        });

        this.inputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                NewLoginAccountNameEditText.this.focused = hasFocus;
                NewLoginAccountNameEditText.this.updateHint();
            }
        });


        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> filterSpaces(source, start, end, dest, dstart, dend);
        // setFilters replaces the field's filter array, so this space filter is the only one
        // active.
        this.inputEditText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Used only for the stat page name in updateHint; it stays 0 until setSource is called.
     */
    private int source;

    public void setSource(int source) {
        this.source = source;
    }


    public void addTextWatcher(TextWatcher textWatcher) {
        if (inputEditText != null) {
            inputEditText.addTextChangedListener(textWatcher);
        }
    }


    public void showAccount(String uName, String imageUrl, OnClickListener changeListener) {
        accountName = uName;
        this.displayMode = MODE_ACCOUNT;
        if (fixedContent != null) {
            fixedContent.setVisibility(VISIBLE);
        }

        if (inputContent != null) {
            inputContent.setVisibility(GONE);
        }

        if (phoneText != null) {
            phoneText.setText(uName);
        }

        // The avatar arrives asynchronously, and the bitmap is set whenever the loader calls back.
        ImageManager.getInstance().loadImage(getContext(), Uri.parse(imageUrl), new AsyncImageLoader.IAsyncImageLoaderListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                if (avatarView != null) {
                    avatarView.setImageBitmap(bitmap);
                }
            }
        });
        // Each call replaces the previous click listener, so only the latest changeListener runs.
        changePhoneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NewLoginAccountNameEditText.this.displayMode = MODE_INPUT;
                if (fixedContent != null) {
                    fixedContent.setVisibility(GONE);
                }
                if (inputContent != null) {
                    inputContent.setVisibility(VISIBLE);
                }

                if (inputEditText != null) {
                    // The view's context must be an Activity, since it is cast directly.
                    NewLoginUtil.focusAndShowKeyboard((Activity) getContext(), inputEditText);
                }
                NaLoginStatUtils.logSwitchAccountClick(NewLoginUtil.getPageName(2), half ?
                        "dialog" : "full");
                if (changeListener != null){
                    changeListener.onClick(view);
                }

            }
        });
    }

    /**
     * Clears only the input; the stored account name is kept.
     */
    public void clearText(){
        if (inputEditText != null){
            inputEditText.setText("");
        }
    }
}
