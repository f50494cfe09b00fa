/*
 * Re-exports six dxm_ and 37 sapi_sdk_newlogin_ layout resource IDs as static constants of one
 * class. Each constant is copied from the matching entry of the app's R.layout. A resource that is
 * renamed or removed makes its line here fail to compile, and a newly added layout only shows up
 * here once a field is written for it.
 */
package newhome;

import cn.evterel.app.R;

/** The layouts that the in-tree vendor screens name, as aapt's R holds them. */
public final class LayoutRes {
    /**
     * The constructor is private and the class only carries static constants, so it is never
     * instantiated.
     */
    private LayoutRes() {
    }

    /**
     * Each value is a layout resource ID, meant for setContentView or LayoutInflater.inflate, not
     * a view ID for findViewById. Fields are sorted alphabetically by resource name, dxm_ entries
     * first.
     */
    public static final int dxm_activity_lite_liveness_guide = R.layout.dxm_activity_lite_liveness_guide;
    public static final int dxm_activity_lite_liveness_identify = R.layout.dxm_activity_lite_liveness_identify;
    public static final int dxm_activity_lite_liveness_video_identify = R.layout.dxm_activity_lite_liveness_video_identify;
    /**
     * Field names repeat the resource names exactly, spelling included. The right-hand side must
     * name an existing layout or this class does not compile.
     */
    public static final int dxm_activity_lite_new_exception_reslut = R.layout.dxm_activity_lite_new_exception_reslut;
    public static final int dxm_activity_lite_new_guide_or_reslut = R.layout.dxm_activity_lite_new_guide_or_reslut;
    public static final int dxm_dialog_layout_premission = R.layout.dxm_dialog_layout_premission;
    /**
     * Many login layouts come in a plain form and a half form, such as activity_new_login and
     * activity_new_login_half. The two members of a pair are separate resources with separate IDs,
     * so editing one layout leaves the other unchanged.
     */
    public static final int sapi_sdk_newlogin_activity_new_login = R.layout.sapi_sdk_newlogin_activity_new_login;
    public static final int sapi_sdk_newlogin_activity_new_login_half = R.layout.sapi_sdk_newlogin_activity_new_login_half;
    public static final int sapi_sdk_newlogin_activity_new_login_up_sms_check = R.layout.sapi_sdk_newlogin_activity_new_login_up_sms_check;
    public static final int sapi_sdk_newlogin_dialog_country_code_select = R.layout.sapi_sdk_newlogin_dialog_country_code_select;
    public static final int sapi_sdk_newlogin_dialog_new_login_select = R.layout.sapi_sdk_newlogin_dialog_new_login_select;
    public static final int sapi_sdk_newlogin_gradient_button = R.layout.sapi_sdk_newlogin_gradient_button;
    public static final int sapi_sdk_newlogin_new_login_loading = R.layout.sapi_sdk_newlogin_new_login_loading;
    public static final int sapi_sdk_newlogin_new_login_sms_layout = R.layout.sapi_sdk_newlogin_new_login_sms_layout;
    /**
     * The sapi_sdk_newlogin_sdk_ entries sort after new_login_ and before sms_, so they sit in the
     * middle of the list rather than at its end.
     */
    public static final int sapi_sdk_newlogin_sdk_custom_dialog = R.layout.sapi_sdk_newlogin_sdk_custom_dialog;
    public static final int sapi_sdk_newlogin_sdk_new_login_agreement = R.layout.sapi_sdk_newlogin_sdk_new_login_agreement;
    public static final int sapi_sdk_newlogin_sdk_new_login_back_layout = R.layout.sapi_sdk_newlogin_sdk_new_login_back_layout;
    public static final int sapi_sdk_newlogin_sdk_new_login_banner_view = R.layout.sapi_sdk_newlogin_sdk_new_login_banner_view;
    public static final int sapi_sdk_newlogin_sdk_new_login_half_back_layout = R.layout.sapi_sdk_newlogin_sdk_new_login_half_back_layout;
    public static final int sapi_sdk_newlogin_sdk_new_login_image_layout = R.layout.sapi_sdk_newlogin_sdk_new_login_image_layout;
    public static final int sapi_sdk_newlogin_sms_check = R.layout.sapi_sdk_newlogin_sms_check;
    public static final int sapi_sdk_newlogin_up_sms_failure_dialog = R.layout.sapi_sdk_newlogin_up_sms_failure_dialog;
    /**
     * The view_ entries hold both members of each plain/half pair next to each other whenever
     * their names sort together, as account_and_password_type_half_view and
     * account_and_password_type_view do here.
     */
    public static final int sapi_sdk_newlogin_view_new_login_account_and_password_type_half_view = R.layout.sapi_sdk_newlogin_view_new_login_account_and_password_type_half_view;
    public static final int sapi_sdk_newlogin_view_new_login_account_and_password_type_view = R.layout.sapi_sdk_newlogin_view_new_login_account_and_password_type_view;
    public static final int sapi_sdk_newlogin_view_new_login_card = R.layout.sapi_sdk_newlogin_view_new_login_card;
    public static final int sapi_sdk_newlogin_view_new_login_country_code_item_layout = R.layout.sapi_sdk_newlogin_view_new_login_country_code_item_layout;
    public static final int sapi_sdk_newlogin_view_new_login_et_account_name = R.layout.sapi_sdk_newlogin_view_new_login_et_account_name;
    public static final int sapi_sdk_newlogin_view_new_login_half_card = R.layout.sapi_sdk_newlogin_view_new_login_half_card;
    public static final int sapi_sdk_newlogin_view_new_login_multi_account_item_layout = R.layout.sapi_sdk_newlogin_view_new_login_multi_account_item_layout;
    public static final int sapi_sdk_newlogin_view_new_login_multi_account_layout = R.layout.sapi_sdk_newlogin_view_new_login_multi_account_layout;
    public static final int sapi_sdk_newlogin_view_new_login_multi_account_type_half_view = R.layout.sapi_sdk_newlogin_view_new_login_multi_account_type_half_view;
    public static final int sapi_sdk_newlogin_view_new_login_multi_account_type_view = R.layout.sapi_sdk_newlogin_view_new_login_multi_account_type_view;
    public static final int sapi_sdk_newlogin_view_new_login_one_key_login_type_half_view = R.layout.sapi_sdk_newlogin_view_new_login_one_key_login_type_half_view;
    public static final int sapi_sdk_newlogin_view_new_login_one_key_login_type_view = R.layout.sapi_sdk_newlogin_view_new_login_one_key_login_type_view;
    public static final int sapi_sdk_newlogin_view_new_login_password_toggle = R.layout.sapi_sdk_newlogin_view_new_login_password_toggle;
    public static final int sapi_sdk_newlogin_view_new_login_phone_input = R.layout.sapi_sdk_newlogin_view_new_login_phone_input;
    public static final int sapi_sdk_newlogin_view_new_login_select_channel_item = R.layout.sapi_sdk_newlogin_view_new_login_select_channel_item;
    /**
     * The half marker does not sit in one fixed place: it appears as type_half_view,
     * half_type_view, half_card and half_back_layout. A search for a single suffix therefore
     * misses some of the pairs.
     */
    public static final int sapi_sdk_newlogin_view_new_login_single_account_half_type_view = R.layout.sapi_sdk_newlogin_view_new_login_single_account_half_type_view;
    public static final int sapi_sdk_newlogin_view_new_login_single_account_type_view = R.layout.sapi_sdk_newlogin_view_new_login_single_account_type_view;
    public static final int sapi_sdk_newlogin_view_new_login_third_half_type_view = R.layout.sapi_sdk_newlogin_view_new_login_third_half_type_view;
    public static final int sapi_sdk_newlogin_view_new_login_third_type_view = R.layout.sapi_sdk_newlogin_view_new_login_third_type_view;
    public static final int sapi_sdk_newlogin_view_sms_login_type_half_view = R.layout.sapi_sdk_newlogin_view_sms_login_type_half_view;
    /**
     * This is the last of the 43 fields. Every field is public static final int and has no other
     * members to keep in step.
     */
    public static final int sapi_sdk_newlogin_view_sms_login_type_view = R.layout.sapi_sdk_newlogin_view_sms_login_type_view;
}
