/*
 * Groups UBC event ids as string constants so callers share one spelling of each id; the class has
 * no behaviour and no state. Because the fields are compile-time constant strings, Java copies
 * their values into the code that uses them, so changing a value requires recompiling those users.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UbcEventAction {
   /**
    * Values are digit strings kept as String, so they are matched as text; "018" would not equal
    * "18".
    */
   public static final String UBC_ACCOUNT_CREDENTIAL_ID = "9268";
   public static final String UBC_ADD_CONTENT_PANEL_CLICK_ID = "9166";
   public static final String UBC_ADD_CONTENT_PANEL_DISPLAY_ID = "9240";
   public static final String UBC_APP_ACTIVIE_ID = "1716";
   public static final String UBC_APP_DURATION_ID = "18";
   public static final String UBC_APP_START_ID = "691";
   public static final String UBC_COMMERCIAL_TIP_CLICK_ID = "9231";
   public static final String UBC_COMMERCIAL_TIP_DISPLAY_ID = "9235";
   public static final String UBC_DAILY_POINTS_CLICK_ID = "9216";
   public static final String UBC_DAILY_POINTS_DISPLAY_ID = "9214";
   public static final String UBC_EDIT_CLICK_ID = "9231";
   public static final String UBC_EDIT_SUG_CLICK_ID = "9260";
   public static final String UBC_HOME_CLICK_ID = "9252";
   public static final String UBC_HOME_DISPLAY_ID = "9250";
   public static final String UBC_HOME_EXPOSE_ID = "9253";
   public static final String UBC_HOME_REFRESH_CLICK_ID = "9256";
   public static final String UBC_HOME_SUGGEST_QUERY_CLICK_ID = "9255";
   /**
    * The only instance, since the constructor is private; the constants are static and need no
    * instance.
    */
   public static final UbcEventAction INSTANCE = new UbcEventAction();
   public static final String UBC_MODEL_PANEL_DISPLAY_ID = "9161";
   public static final String UBC_PANEL_DISPLAY_ID = "9206";
   public static final String UBC_SCHEMA_DISPATCH_ID = "9227";
   public static final String UBC_SETTING_ABOUT_ID = "9219";
   public static final String UBC_SETTING_ACCOUNT_ACTION_ID = "9230";
   public static final String UBC_SETTING_ACCOUNT_DISPLAY_ID = "9228";
   public static final String UBC_SETTING_CLICK_ID = "9217";
   public static final String UBC_SETTING_DISPLAY_ID = "9213";
   public static final String UBC_SETTING_FEEDBACK_ID = "9220";
   public static final String UBC_SETTING_MEMORY_ID = "9223";
   public static final String UBC_SETTING_MEMORY_IMPORT_DISPLAY_ID = "9224";
   public static final String UBC_SETTING_MEMORY_IMPORT_STATE_ID = "9225";
   public static final String UBC_SUMMON_ITEM_SELECT_ID = "9211";
   public static final String UBC_WEB_APP_CLICK_ID = "9346";
   public static final String UBC_WEB_APP_RESULT_ID = "9345";
   /**
    * Stability value paired with the StabilityInferred annotation; 0 with parameters = 1, as in
    * the other constant-only classes here.
    */
   public static final int $stable = 0;

   private UbcEventAction() {
   }
}
