package newhome;

import cn.evterel.app.R;

/** The dimensions that the in-tree vendor screens name, as aapt's R holds them. */
public final class DimenRes {
    private DimenRes() {
    }

    public static final int bwa_dimen_12dp = R.dimen.bwa_dimen_12dp;
    public static final int mtrl_alert_dialog_background_inset_bottom = R.dimen.mtrl_alert_dialog_background_inset_bottom;
    public static final int mtrl_alert_dialog_background_inset_end = R.dimen.mtrl_alert_dialog_background_inset_end;
    public static final int mtrl_alert_dialog_background_inset_start = R.dimen.mtrl_alert_dialog_background_inset_start;
    public static final int mtrl_alert_dialog_background_inset_top = R.dimen.mtrl_alert_dialog_background_inset_top;
    public static final int refresh_common_height_base = R.dimen.refresh_common_height_base;
    public static final int refresh_two_level_refresh_height = R.dimen.refresh_two_level_refresh_height;
    public static final int refresh_two_level_refresh_height_base = R.dimen.refresh_two_level_refresh_height_base;
    public static final int sapi_sdk_newlogin_sapi_sdk_banner_indicator_size = R.dimen.sapi_sdk_newlogin_sapi_sdk_banner_indicator_size;
    public static final int sapi_sdk_newlogin_sapi_sdk_up_sms_v2_btn_height = R.dimen.sapi_sdk_newlogin_sapi_sdk_up_sms_v2_btn_height;
}
