package newhome;

import cn.evterel.app.R;

/** The styles that the in-tree vendor screens name, as aapt's R holds them. */
public final class StyleRes {
    private StyleRes() {
    }

    public static final int AnimDialogFromBottom = R.style.AnimDialogFromBottom;
    public static final int BaseDialog = R.style.BaseDialog;
    public static final int TransparentDialogBaseStyle = R.style.TransparentDialogBaseStyle;
    public static final int sapi_sdk_newlogin_sapi_sdk_custom_dialog = R.style.sapi_sdk_newlogin_sapi_sdk_custom_dialog;
    public static final int sapi_sdk_newlogin_sapi_sdk_select_login_type_dialog = R.style.sapi_sdk_newlogin_sapi_sdk_select_login_type_dialog;
}
