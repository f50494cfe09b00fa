/*
 * Builds a login phone-number field that switches between two modes: a fixed account card (avatar,
 * nickname and a change link) and an editable phone input with a country-code label. initView
 * inflates the layout, attaches a PhoneTextWatcher, and applies the default "0086" format. Each
 * text change goes through the watcher's callback, which restyles the field, re-runs
 * updateInputLayout, stores inputText and forwards to any external TextChangeCallback. Picking a
 * country in the dialog updates countryCode and country, reformats the text and notifies the same
 * callback. The fields focused, inputText and countryCode are shared by the focus, layout and
 * formatting paths.
 */
package com.baidu.sapi2.newlogin.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.cloudsdk.common.imgloader.AsyncImageLoader;
import com.baidu.cloudsdk.common.imgloader.ImageManager;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.utils.textwatcher.PhoneTextWatcher;
import com.baidu.sapi2.newlogin.utils.textwatcher.TextChangeCallback;
import com.baidu.sapi2.newlogin.view.CountryCodeDialog;
import com.baidu.sapi2.result.CountryBean;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;
import com.baidu.sapi2.views.logindialog.view.CircleImageView;

import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;

public class NewLoginPhoneInputEditText extends LinearLayout implements View.OnClickListener {

    /**
     * Value of mode while the fixed account card is shown; MODE_PHONE is used while the editable
     * phone input is shown.
     */
    public static final int MODE_ACCOUNT = 1;
    public static final int MODE_PHONE = 2;

    private EditText phoneEditText;
    private TextView areaNumberView;
    private CircleImageView avatarView;
    private TextView accountNameView;
    private TextView changePhoneView;
    private RelativeLayout fixedContentView;
    private RelativeLayout inputContentView;
    private PhoneTextWatcher phoneWatcher;
    private TextChangeCallback textChangeCallback;
    private boolean initialized = false;
    /**
     * Holds the last text reported by the watcher callback. In account mode it holds the nickname
     * instead, so getInputText returns the nickname there.
     */
    private String inputText = "";
    /**
     * Focus flag reported by the watcher, kept so a country change can replay afterTextChanged
     * with it.
     */
    private boolean textFocused = false;
    private Typeface typeface;
    /**
     * Selected dialing code, "0086" by default. updateFormat and updateInputLayout compare it with
     * "0086", so it should never be null.
     */
    public String countryCode = "0086";
    /**
     * Focus of the inner EditText, set only by the focus listener installed in initView.
     */
    private boolean focused = false;
    private boolean half;
    /**
     * Page name used as the login type in click statistics; setLoginType replaces it.
     */
    private String loginType = NewLoginUtil.getPageName(1);
    private int statType;
    private int mode = MODE_PHONE;
    private CountryBean country;


    public NewLoginPhoneInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewLoginPhoneInputEditText(Context context) {
        super(context);
        initView(context);
    }

    public NewLoginPhoneInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Only the area-code label has this class as its click listener, so other views are
        // ignored. The context is cast to Activity, so the view must be hosted by an Activity.
        if (v.getId() == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_area_number) {
            NaLoginStatUtils.logCountryCodeChooseClick(loginType, half ? "dialog" : "full", StatPageNames.getPageName(statType));
            CountryCodeDialog.showCountryDialog((Activity) getContext(), new CountryCodeAdapter.OnCountryClickListener() {
                @Override
                public void onCountryClick(List<CountryBean> countryBeanList, int position, CountryBean country) {
                    // A missing label, a missing country or an empty code shows a toast and leaves
                    // the current code unchanged.
                    if (areaNumberView == null || country == null || TextUtils.isEmpty(country.code)) {
                        ToastUtil.show("获取区号失败");
                        return;
                    }
                    String selectCode = country.code;
                    NaLoginStatUtils.logCountryCodeDialogItemClick(StatPageNames.getPageName(statType), half, selectCode);
                    areaNumberView.setText(NewLoginUtil.convertCountryCode(selectCode));
                    countryCode = selectCode;
                    NewLoginPhoneInputEditText.this.country = country;
                    // Reformatting runs before the callbacks, so listeners see the new format mode
                    // and length limit already applied.
                    updateFormat(selectCode);
                    if (textChangeCallback != null) {
                        // Replays the last known text and focus so listeners can re-check the
                        // input against the new code, then reports the code itself.
                        textChangeCallback.afterTextChanged(inputText, textFocused);
                        textChangeCallback.onCountryCodeChanged(selectCode);
                    }
                }
            });
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (phoneEditText == null) {
            return;
        }
        phoneEditText.setEnabled(enabled);
    }

    public void setHalf(boolean half) {
        this.half = half;
    }

    public void setHint(String hint) {
        if (phoneEditText == null) {
            return;
        }
        phoneEditText.setHint(hint);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        if (phoneEditText == null) {
            return;
        }
        phoneEditText.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setText(String text) {
        if (phoneEditText == null) {
            return;
        }
        phoneEditText.setText(text);
    }

    /**
     * Runs on every focus change. Gaining focus clears the hint, moves the field beside the area
     * code and shows the cursor; losing focus only restores the hint, and the layout waits for the
     * next text change.
     */
    private void refreshHint() {
        if (focused) {
            phoneEditText.setHint("");
            updateInputLayout(inputText);
            phoneEditText.setCursorVisible(true);
            NaLoginStatUtils.logPageSourceStyle("phone_input_cursor_show", StatPageNames.getPageName(statType), half);
        } else {
            phoneEditText.setHint("请输入手机号");
        }
    }

    public boolean isDirty() {
        return initialized;
    }

    private boolean isCountryCodeSelectSupported() {
        SapiConfiguration configuration = SapiAccountManager.getInstance().getConfignation();
        return configuration != null && configuration.supportCountryCodeSelect;
    }

    public boolean isOverSeaOneKeySupported() {
        return country != null && country.isOverSeaSupportOneKey();
    }

    /**
     * For "0086" it uses format mode 1 with a 13-character limit; any other code uses mode 2 with
     * a 20-character limit. The current text is then stripped of formatting and set again, which
     * goes back through the attached watcher, and the cursor moves to the end.
     */
    private void updateFormat(String code) {
        if (phoneWatcher == null || phoneEditText == null) {
            return;
        }
        if ("0086".equals(code)) {
            phoneWatcher.setFormatMode(1);
            phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        } else {
            phoneWatcher.setFormatMode(2);
            phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
        String cleanText = phoneWatcher.unformatted(phoneEditText.getText());
        phoneEditText.setText(cleanText);
        phoneEditText.setSelection(phoneEditText.getText().length());
    }

    /**
     * Switches to account mode. The nickname is shown in the fixed card, the input area is hidden,
     * and the portrait is loaded asynchronously into the avatar.
     */
    public void showAccountInfo(String nickName, String portraitUrl, OnClickListener accountRelativeLayoutChangeUserListener) {
        mode = MODE_ACCOUNT;
        inputText = nickName;
        if (fixedContentView != null) {
            fixedContentView.setVisibility(VISIBLE);
        }
        if (inputContentView != null) {
            inputContentView.setVisibility(GONE);
        }
        if (accountNameView != null) {
            accountNameView.setText(nickName);
        }
        ImageManager.getInstance().loadImage(getContext(), Uri.parse(portraitUrl), new AsyncImageLoader.IAsyncImageLoaderListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                if (avatarView != null) {
                    avatarView.setImageBitmap(bitmap);
                }
            }
        });
        // The change link returns to phone mode, focuses the input with the keyboard, logs the
        // switch and then calls the caller's listener. inputText keeps the nickname until the text
        // changes.
        changePhoneView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = MODE_PHONE;
                if (fixedContentView != null) {
                    fixedContentView.setVisibility(GONE);
                }
                if (inputContentView != null) {
                    inputContentView.setVisibility(VISIBLE);
                }
                if (phoneEditText != null) {
                    NewLoginUtil.focusAndShowKeyboard((Activity) getContext(), phoneEditText);
                }
                NaLoginStatUtils.logSwitchAccountClick(loginType, half ? "dialog" : "full");
                if (accountRelativeLayoutChangeUserListener != null) {
                    accountRelativeLayoutChangeUserListener.onClick(v);
                }
            }
        });
    }

    public void setTextChangeCallback(TextChangeCallback textChangeCallback) {
        this.textChangeCallback = textChangeCallback;
    }

    public void setLoginType(int loginType) {
        this.loginType = NewLoginUtil.getPageName(loginType);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getInputText() {
        return inputText;
    }

    public void clearText() {
        if (phoneEditText == null) {
            return;
        }
        phoneEditText.setText("");
    }

    public void setStatType(int statType) {
        this.statType = statType;
    }

    /**
     * Chooses between a centered field and one placed right of the area-code label. Example: code
     * "0086", empty text and no focus gives a centered field with no RIGHT_OF rule. Code "00852"
     * (5 characters) with a 12-character text counts as foreignPhone and is left-aligned with a
     * 5dp margin.
     */
    private void updateInputLayout(String text) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) phoneEditText.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        boolean isEmpty = TextUtils.isEmpty(text);
        // For empty text, text.length() is 0, so foreignPhone is false whenever the text is empty.
        boolean foreignPhone = !"0086".equals(countryCode) && countryCode.length() >= 5 && text.length() >= 12;
        if (isEmpty && !focused && !foreignPhone) {
            phoneEditText.setGravity(Gravity.CENTER);
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
        } else {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_area_number);
            phoneEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            layoutParams.leftMargin = ViewUtils.dp2px(getContext(), 5.0F);
        }
        phoneEditText.setLayoutParams(layoutParams);
    }

    /**
     * Called from every constructor after super, so the fields are null until it runs; the null
     * checks in the public setters cover that window.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutRes.sapi_sdk_newlogin_view_new_login_phone_input, this, true);
        fixedContentView = (RelativeLayout) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_fixed_content);
        inputContentView = (RelativeLayout) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_input_content);
        avatarView = (CircleImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_avatar);
        accountNameView = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_phone_text);
        changePhoneView = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_change_phone_number);
        // The semibold typeface is loaded once here and used only while the field has text. Empty
        // text falls back to the default typeface.
        typeface = NewLoginUtil.getSemiboldTypeface(getContext());
        phoneEditText = (EditText) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_et_phone);
        NewLoginUtil.setCursorColorFromTheme(phoneEditText);
        phoneEditText.setTypeface(Typeface.DEFAULT);
        phoneWatcher = new PhoneTextWatcher();
        if (phoneEditText != null) {
            phoneEditText.addTextChangedListener(phoneWatcher);
            // The cursor starts hidden and is shown by a focus gain or by non-empty text.
            phoneEditText.setCursorVisible(false);
            phoneEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    focused = hasFocus;
                    NewLoginPhoneInputEditText.this.refreshHint();
                }
            });
        }
        areaNumberView = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_area_number);
        if (areaNumberView != null) {
            // When the configuration does not enable country-code selection, the label is left
            // inert: no listener, not clickable and no compound drawables.
            if (isCountryCodeSelectSupported()) {
                areaNumberView.setOnClickListener(this);
            } else {
                areaNumberView.setOnClickListener(null);
                areaNumberView.setClickable(false);
                areaNumberView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // The callback must be set before updateFormat below, so the initial reset through setText
        // already passes through it. Empty text uses 16dp and the default typeface; non-empty text
        // uses 21dp, the semibold typeface and a visible cursor.
        phoneWatcher.setTextChangedCallback(new TextChangeCallback() {
            @Override
            public void afterTextChanged(String text, boolean textFocused) {
                if (TextUtils.isEmpty(text)) {
                    if (!focused) {
                        phoneEditText.setCursorVisible(false);
                    }
                    phoneEditText.setTypeface(Typeface.DEFAULT);
                    phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                } else {
                    phoneEditText.setTypeface(typeface);
                    phoneEditText.setCursorVisible(true);
                    phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
                }
                updateInputLayout(text);
                inputText = text;
                NewLoginPhoneInputEditText.this.textFocused = textFocused;
                if (textChangeCallback != null) {
                    textChangeCallback.afterTextChanged(text, textFocused);
                }
            }

            @Override
            public void onCountryCodeChanged(String countryCode) {
            }
        });
        // Applies the default code's format and length limit; this depends on phoneWatcher and
        // phoneEditText being assigned above.
        updateFormat(countryCode);
    }
}
