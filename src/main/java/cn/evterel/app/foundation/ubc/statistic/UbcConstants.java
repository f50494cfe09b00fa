/*
 * Keys, event ids and fixed values shared by the UBC logging helpers, all as static constants on a
 * singleton holder with no state. UbcHelper sends the four-digit ids as event ids, uses the
 * FROM_TYPE_* ints as the cases that resolveFromAndSource switches on, and emits the from, page,
 * source and value strings into the logged payload. Several names share one string: FROM_HOME and
 * VALUE_HOME are both "home", SOURCE_OTHERS and FROM_OTHERS are both "others", and four EXT_* and
 * UBC_PARAM_* keys are "ext". Changing a string changes what is reported for every caller.
 */
package cn.evterel.app.foundation.ubc.statistic;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UbcConstants {
    public static final int $stable = 0;

    public static final UbcConstants INSTANCE = new UbcConstants();

    public static final String UBC_PARAM_KEY_TYPE = "type";

    public static final String UBC_PARAM_KEY_FROM = "from";

    public static final String UBC_PARAM_KEY_VALUE = "value";

    public static final String UBC_PARAM_KEY_EXT = "ext";

    public static final int UBC_TYPE_DISPLAY = 1;

    public static final int UBC_TYPE_DURATION_BEGIN = 2;

    public static final int UBC_TYPE_DURATION_END = 3;

    public static final int UBC_TYPE_CLICK = 4;

    public static final int UBC_TYPE_SWIPE = 5;

    /**
     * Event id that logGrowthAccept sends.
     */
    public static final String UBC_ID_GROWTH_ACCEPT = "4509";

    /**
     * Event id for the click logs from logUbcHomeItemClick, logUbcBookClick and logUbcBookPay.
     */
    public static final String DOC_CLICK = "5906";

    public static final String DOC_DURATION = "5907";

    /**
     * Event id for logUbcBookDisplay.
     */
    public static final String DOC_DISPLAY = "5913";

    /**
     * Event id for logUbcHomeListItem, which sends the card type as its from.
     */
    public static final String HOME_DISPLAY = "5926";

    public static final String VALUE_HOME = "home";

    public static final String VALUE_HOME_CLK = "home_clk";

    public static final String VALUE_SHARE = "share";

    public static final String VALUE_COLLECT = "collect";

    public static final String VALUE_DOWNLOAD = "download";

    public static final String VALUE_SEND = "send";

    public static final String VALUE_PUSH = "push";

    /**
     * Values 16 and 17 both map to from "home_others", and 18 maps to "home", each with source
     * "active_open".
     */
    public static final int FROM_TYPE_INDEX_DOC_RANK = 16;

    public static final int FROM_TYPE_INDEX_OTHER = 17;

    public static final int FROM_TYPE_INDEX_RECOMMEND = 18;

    /**
     * Values 2, 3 and 4 all map to from "file_tab" in resolveFromAndSource.
     */
    public static final int FROM_TYPE_MY_COLLECT_LIST = 2;

    public static final int FROM_TYPE_MY_DOWNLOAD_LIST = 3;

    public static final int FROM_TYPE_MY_RECENT_READ_LIST = 4;

    public static final int FROM_TYPE_SEARCH_RESULT = 7;

    public static final int FROM_TYPE_READER_RELATED_DOC = 32;

    /**
     * 33 is the only from-type whose default source is "others" rather than "active_open"; any
     * value not listed here falls back to ("others", "others").
     */
    public static final int FROM_TYPE_PUSH = 33;

    /**
     * Action for logUbcHomeListItem when its isDropDown flag is true; pull_up is used otherwise.
     */
    public static final String VALUE_DROP_DOWN = "drop_down";

    public static final String VALUE_PULL_UP = "pull_up";

    /**
     * Page sent by the book click, pay and display logs, while the home item click and home list
     * logs send PAGE_LIST.
     */
    public static final String PAGE_LANDING = "landing";

    public static final String PAGE_LIST = "list";

    /**
     * Default source for every mapped from-type except push; overrideSourceByRefer may replace it
     * with wap, swan or baidu-app.
     */
    public static final String SOURCE_ACTIVE_OPEN = "active_open";

    public static final String SOURCE_OTHERS = "others";

    public static final String SOURCE_WAP = "wap";

    public static final String SOURCE_SWAN = "swan";

    public static final String SOURCE_BAIDU_APP = "baidu-app";

    public static final String FROM_HOME = "home";

    public static final String FROM_HOME_OTHERS = "home_others";

    public static final String FROM_OTHERS = "others";

    public static final String FROM_PUSH = "push";

    public static final String FROM_READ_RELATED_REC = "read_related_rec";

    public static final String FROM_FILE_TAB = "file_tab";

    public static final String FROM_SEARCH_RESULT = "search_result";

    /**
     * Key of the one-element array built by both display logs, each element holding pos and an ext
     * with rdc_ext and gr_ext.
     */
    public static final String EXT_ITEM = "item";

    public static final String EXT_ITEM_EXT = "ext";

    public static final String EXT_ITEM_ID = "id";

    public static final String EXT_ITEM_POS = "pos";

    /**
     * Object inside ext holding the doc type or trade number under its own key, left empty when
     * that value is empty.
     */
    public static final String EXT_ITEM_EXT_RDC = "rdc_ext";

    /**
     * Object inside ext filled from parsed slog JSON, with wenku_id added for book displays.
     */
    public static final String EXT_ITEM_EXT_GR = "gr_ext";

    public static final String EXT_ID = "id";

    public static final String EXT_DOC_TYPE = "doc_type";

    public static final String EXT_EXT = "ext";

    public static final String EXT_SCHEME = "scheme";

    public static final String EXT_SLOG = "slog";

    public static final String EXT_WENKU_ID = "wenku_id";

    /**
     * Used as the rdc_ext key for pay events in place of doc_type.
     */
    public static final String EXT_TRADE_NO = "trade_number";

    public static final String EXT_CARD_TYPE = "card_type";

    public static final String EXT_ACTUAL_PAY_AMOUNT = "actual_pay_amount";

    private UbcConstants() {
    }
}
