/*
 * Builds a password field from an inflated layout holding an edit box, an eye icon that switches
 * between masked and readable input, and a forget-password link. Every visibility switch, text
 * edit and focus change feeds the shared state (passwordVisible, focused) into restyling of
 * typeface, text size, top margin, cursor and hint. setLoginType and setHalf should be called
 * before the user interacts, because focus logging and the forget-password click read them at that
 * moment. Shortly after construction a delayed task forces masked mode.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.service.ExternalAbilityImpl;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;

import newhome.DrawableResourceIds;
import newhome.IdRes;
import newhome.LayoutRes;

public class NewLoginPasswordToggleEditText extends LinearLayout {
    private EditText passwordEditText;
    private ImageView toggleIcon;
    private TextView forgetPasswordView;
    private boolean passwordVisible = false;
    /**
     * Kept current only by the internal focus listener; once setOnFocusChangeListener replaces it,
     * this flag and the cursor and hint updates stop changing.
     */
    private boolean focused = false;
    /**
     * Applied to non-empty text; setTypeface ignores it if it is null.
     */
    private Typeface typeface;
    /**
     * True is reported as "dialog" and false as "full", and it is passed on to the forget-password
     * activity.
     */
    private boolean half;
    /**
     * Defaults to 0 until setLoginType is called; used only for page-name lookups in statistics.
     */
    private int loginType;

    public NewLoginPasswordToggleEditText(Context context) {
        super(context);
        initView(context);
    }

    public NewLoginPasswordToggleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewLoginPasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    private void initView(Context context) {
        typeface = NewLoginUtil.getSemiboldTypeface(getContext());
        LayoutInflater.from(context).inflate(LayoutRes.sapi_sdk_newlogin_view_new_login_password_toggle, this, true);
        passwordEditText = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_et_password);
        NewLoginUtil.setCursorColorFromTheme(passwordEditText);
        // Starts with the default face; updateTextStyle swaps in the semibold face once text is
        // entered.
        passwordEditText.setTypeface(Typeface.DEFAULT);
        toggleIcon = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_toggle_icon);

        forgetPasswordView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_forget_password);
        forgetPasswordView.setOnClickListener(this::onForgetPasswordClick);

        // Registered before the text watcher and focus listener, so the delayed masking task is
        // posted during construction.
        bindListeners();

        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTextStyle();
            }
        });
        passwordEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The flag is stored before updateCursorAndHint reads it.
                focused = hasFocus;
                updateCursorAndHint();
            }
        });
    }

    private void onForgetPasswordClick(View v) {
        // The first page name is always the one for type 2, and the second is the one for the
        // current loginType.
        NaLoginStatUtils.logForgetPwdClick(NewLoginUtil.getPageName(2), NewLoginUtil.getPageName(loginType), half ? "dialog" : "full");
        getContext().startActivity(ExternalAbilityImpl.startForgetPwdActivity(getContext(), "naLogin", half));
    }

    private void bindListeners() {
        toggleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility();
            }
        });
        // Runs 100 ms later and forces masked mode, so a setPasswordVisibility(true) call made
        // before it runs is undone.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setPasswordVisibility(false);
            }
        }, 100);
    }

    private void togglePasswordVisibility() {
        setPasswordVisibility(!passwordVisible);
    }

    public void setPasswordVisibility(boolean visible) {
        if (passwordEditText == null) {
            return;
        }
        passwordVisible = visible;
        // Called after the flag changes so that the margin branch in updateTextStyle sees the new
        // mode.
        updateTextStyle();
        if (passwordVisible) {
            passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
            toggleIcon.setImageResource(DrawableResourceIds.sapi_sdk_newlogin_show_eyes_icon);
            // This transformation leaves the characters readable.
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            toggleIcon.setImageResource(DrawableResourceIds.sapi_sdk_newlogin_hide_eyes_icon);
            // Each switch to masked mode creates a new HidePasswordTransformation instance.
            passwordEditText.setTransformationMethod(new HidePasswordTransformation());
        }
        // Changing the input type and transformation can move the caret, so it is put back after
        // the last character.
        passwordEditText.setSelection(passwordEditText.getText().length());
    }


    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    private void updateCursorAndHint() {
        if (focused) {
            passwordEditText.setHint("");
            passwordEditText.setCursorVisible(true);
            // Logged on every focus gain, not just the first.
            NaLoginStatUtils.logPageSourceStyle("pwd_input_cursor_show", StatPageNames.getPageName(loginType), half);
        } else {
            passwordEditText.setCursorVisible(false);
            // Losing focus always restores this fixed hint, overwriting any value set through
            // setHint.
            passwordEditText.setHint("请输入登录密码");
        }
    }

    private void updateTextStyle() {
        if (passwordEditText == null) {
            return;
        }
        String text = passwordEditText.getText().toString();
        // The cast requires the edit box's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) passwordEditText.getLayoutParams();
        // Example: typing the first character in masked mode changes the text from 16 dp default
        // face with no margin to 21 dp semibold with a 6 dp top margin; readable mode uses the
        // same size with no margin.
        if (TextUtils.isEmpty(text)) {
            setTypeface(Typeface.DEFAULT);
            passwordEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            rp.topMargin = 0;
        } else {
            setTypeface(typeface);
            if (passwordVisible) {
                rp.topMargin = ViewUtils.dp2px(getContext(), 0);
                passwordEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
            } else {
                rp.topMargin = ViewUtils.dp2px(getContext(), 6);
                passwordEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
            }
        }
        // The params are set back so the margin change is laid out.
        passwordEditText.setLayoutParams(rp);
    }

    public void addTextWatcher(TextWatcher watcher) {
        if (passwordEditText == null) {
            return;
        }
        // Added alongside the internal restyling watcher, which keeps running.
        passwordEditText.addTextChangedListener(watcher);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        if (passwordEditText == null) {
            return;
        }
        // This replaces the internal listener instead of adding to it, and it does not set a
        // listener on the container itself.
        passwordEditText.setOnFocusChangeListener(listener);
    }

    public String getText() {
        if (passwordEditText == null) {
            return "";
        }
        return passwordEditText.getText().toString();
    }

    public void clearText() {
        if (passwordEditText == null) {
            return;
        }
        passwordEditText.setText("");
    }

    public void setTypeface(Typeface typeface) {
        // A null typeface is ignored, so the text keeps its current face.
        if (passwordEditText != null && typeface != null) {
            passwordEditText.setTypeface(typeface);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled is never called, so the container's own enabled state stays unchanged.
        if (passwordEditText == null || toggleIcon == null) {
            return;
        }
        passwordEditText.setEnabled(enabled);
        // The forget-password link stays clickable.
        toggleIcon.setEnabled(enabled);
    }

    public void setHint(String hint) {
        if (passwordEditText == null) {
            return;
        }
        passwordEditText.setHint(hint);
    }

    public void setText(String text) {
        if (passwordEditText == null) {
            return;
        }
        // Fires the text watchers, so the style is updated for the new text.
        passwordEditText.setText(text);
    }

    public void setHalf(boolean half) {
        // Read when the forget-password link is clicked and when focus is gained for logging.
        this.half = half;
    }
}
