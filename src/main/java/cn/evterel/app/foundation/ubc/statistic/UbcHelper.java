/*
 * Builds JSON payloads for document click, pay and display events and for growth-accept events,
 * and hands them to UbcProtocolImpl for logging. Each book method first maps an int from-type to a
 * (from, source) pair, then lets the host referrer or clipboard source replace the source, and
 * finally nests the doc id, type or trade number and any parsed slog JSON into an ext object. JSON
 * building runs inside try/catch blocks whose results are discarded, so a failed put leaves a
 * partly filled payload that is still logged where the call comes after the block. The helper
 * holds no state beyond the singleton instance, so calls can come in any order.
 */
package cn.evterel.app.foundation.ubc.statistic;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.foundation.ubc.UbcHostConfig;
import cn.evterel.app.foundation.ubc.UbcProtocolImpl;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

@StabilityInferred(parameters = 1)
public final class UbcHelper {
    public static final int $stable = 0;

    private static final String TAG = "UbcHelper";

    public static final UbcHelper INSTANCE = new UbcHelper();

    private UbcHelper() {
    }

    // The host app referrer and the clipboard source take precedence over the given source.
    private final String overrideSourceByRefer(String source) {
        // Both values are read up front. Matches are case-sensitive: a referrer of "baiduapp"
        // gives "baidu-app" whatever the clipboard holds, a clipboard of "wap_x" gives "wap",
        // "wkSmallApp_x" gives "swan", and anything else returns the argument unchanged.
        String appRefer = getAppRefer();
        String clipboardSource = getClipboardSource();
        if (Intrinsics.areEqual("baiduapp", appRefer)) {
            source = "baidu-app";
        } else if (!TextUtils.isEmpty(clipboardSource) && StringsKt.startsWith(clipboardSource, "wap", false)) {
            source = "wap";
        } else if (!TextUtils.isEmpty(clipboardSource) && StringsKt.startsWith(clipboardSource, "wkSmallApp", false)) {
            source = "swan";
        }
        return source;
    }

    private final String getAppRefer() {
        return UbcHostConfig.INSTANCE.getAppRefer();
    }

    private final String getClipboardSource() {
        return UbcHostConfig.INSTANCE.getClipboardSource();
    }

    /**
     * Logs event 4509 with from always empty. Value is "1" for before_request and request. For
     * jump it is "1" when scheme is empty or contains "evterel", else "0". Other types get no value
     * key.
     */
    public final void logGrowthAccept(String type, String scheme) {
        Object result;
        // Any exception here, including one thrown by logEvent, is caught and dropped, so a failed
        // growth log never reaches the caller.
        try {
            Result.Companion companion = Result.Companion;
            JSONObject json = new JSONObject();
            JSONObject ext = new JSONObject();
            json.put("type", type);
            json.put("from", "");
            if (Intrinsics.areEqual("before_request", type) || Intrinsics.areEqual("request", type)) {
                json.put("value", "1");
            } else if (Intrinsics.areEqual("jump", type)) {
                if (TextUtils.isEmpty(scheme)) {
                    json.put("value", "1");
                    ext.put("scheme", "");
                } else {
                    Intrinsics.checkNotNull(scheme);
                    json.put("value", !StringsKt.contains(scheme, "evterel", false) ? "0" : "1");
                    ext.put("scheme", scheme);
                }
            }
            // ext is always attached, and it stays empty for types other than jump.
            json.put("ext", ext);
            UbcProtocolImpl.INSTANCE.logEvent(UbcConstants.UBC_ID_GROWTH_ACCEPT, json);
            result = Unit.INSTANCE;
        }
        catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
    }

    /**
     * Returns an empty object for null or empty input and for text that is not a valid JSON
     * object, so callers can always put into and nest the result.
     */
    private final JSONObject parseGrExt(String grExtJson) {
        if (TextUtils.isEmpty(grExtJson)) {
            return new JSONObject();
        }
        Object parsed;
        try {
            Result.Companion companion = Result.Companion;
            Intrinsics.checkNotNull(grExtJson);
            parsed = new JSONObject(grExtJson);
        }
        catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            parsed = ResultKt.createFailure(error);
        }
        JSONObject fallback = new JSONObject();
        // A parse error leaves a Result.Failure sentinel in parsed, which is swapped for the empty
        // fallback.
        return (JSONObject) ((parsed instanceof Result.Failure) ? fallback : parsed);
    }

    /**
     * Produces {"id": id, "ext": {"rdc_ext": {docType: docValue}, "gr_ext": {}}}; if a put throws,
     * the object is returned with whatever keys were already set.
     */
    private final JSONObject flatDocExt(String id, String docType, String docValue) {
        JSONObject json = new JSONObject();
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            json.put("id", id);
            JSONObject ext = new JSONObject();
            ext.put("rdc_ext", rdcExt(docType, docValue));
            ext.put("gr_ext", new JSONObject());
            result = json.put("ext", ext);
        }
        catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
        return json;
    }

    /**
     * Gives a single-key object, for example rdcExt("doc_type", "abc") gives {"doc_type":"abc"},
     * and gives {} when docValue is null or empty, so no key with an empty value is ever sent.
     */
    private final JSONObject rdcExt(String docType, String docValue) {
        JSONObject json = new JSONObject();
        if (TextUtils.isEmpty(docValue)) {
            return json;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = json.put(docType, docValue);
        }
        catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
        return json;
    }

    // Maps a from-type to the pair (from, source).
    private final Pair<String, String> resolveFromAndSource(int fromType) {
        // The first element becomes the from, the second the default source, for example 7 gives
        // ("search_result", "active_open") and an unlisted value such as 0 gives ("others",
        // "others").
        switch (fromType) {
            case 2: 
                return TuplesKt.to("file_tab", "active_open");
            case 3: 
                return TuplesKt.to("file_tab", "active_open");
            case 4: 
                return TuplesKt.to("file_tab", "active_open");
            case 7: 
                return TuplesKt.to("search_result", "active_open");
            case 16: 
                return TuplesKt.to("home_others", "active_open");
            case 17: 
                return TuplesKt.to("home_others", "active_open");
            case 18: 
                return TuplesKt.to("home", "active_open");
            case 32: 
                return TuplesKt.to("read_related_rec", "active_open");
            case 33: 
                return TuplesKt.to("push", "others");
            default:
                return TuplesKt.to("others", "others");
        }
    }

    public final void logUbcHomeItemClick(int fromType, String nid, String docType, String action, String pageSource) {
        // The source starts as "others" and is promoted to active_open only when no referrer
        // override applied and the page is home or home_others. With no referrer and page "home"
        // it becomes active_open, while page "search_result" stays others.
        String source = overrideSourceByRefer("others");
        if (Intrinsics.areEqual(source, "others") && (Intrinsics.areEqual("home", pageSource) || Intrinsics.areEqual("home_others", pageSource))) {
            source = "active_open";
        }
        // pageSource is sent as the from, and nid becomes the id.
        UbcProtocolImpl.INSTANCE.logClick(UbcConstants.DOC_CLICK, pageSource, "list", source, action, flatDocExt(nid, UbcConstants.EXT_DOC_TYPE, docType));
    }

    public final void logUbcBookClick(int fromType, String docId, String docType, String action) {
        Pair<String, String> fromAndSource = resolveFromAndSource(fromType);
        String from = fromAndSource.component1();
        // The override runs after the mapping, so a referrer or clipboard match wins over the
        // from-type's source.
        String source = overrideSourceByRefer(fromAndSource.component2());
        // String.valueOf turns a null docId into the text "null" rather than failing.
        UbcProtocolImpl.INSTANCE.logClick(UbcConstants.DOC_CLICK, from, "landing", source, action, flatDocExt(String.valueOf(docId), UbcConstants.EXT_DOC_TYPE, docType));
    }

    public final void logUbcBookPay(int fromType, String docId, String tradeNo) {
        Pair<String, String> fromAndSource = resolveFromAndSource(fromType);
        String from = fromAndSource.component1();
        String source = overrideSourceByRefer(fromAndSource.component2());
        // The action is fixed to "pay", and the trade number takes the rdc_ext slot under
        // trade_number, with {} sent when it is empty.
        UbcProtocolImpl.INSTANCE.logClick(UbcConstants.DOC_CLICK, from, "landing", source, "pay", flatDocExt(String.valueOf(docId), UbcConstants.EXT_TRADE_NO, tradeNo));
    }

    public final void logUbcHomeListItem(boolean isDropDown, int pos, String id, String cardType, String slogB64) {
        // The home list starts from active_open, so only a referrer or clipboard match changes the
        // source.
        String source = overrideSourceByRefer("active_open");
        String action = isDropDown ? "drop_down" : "pull_up";
        JSONObject grExt = parseGrExt(slogB64);
        JSONObject json = new JSONObject();
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            JSONObject objectItem = new JSONObject();
            JSONObject ext = new JSONObject();
            ext.put("rdc_ext", new JSONObject());
            ext.put("gr_ext", grExt);
            // The array holds one item with no id, an empty rdc_ext and the parsed slog object as
            // gr_ext.
            objectItem.put("pos", pos);
            objectItem.put("ext", ext);
            result = json.put("item", new JSONArray().put(objectItem));
        }
        catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
        // The card type goes in as the from, and the action is drop_down or pull_up.
        UbcProtocolImpl.INSTANCE.logDisplay(UbcConstants.HOME_DISPLAY, cardType, "list", source, action, json);
        Objects.toString(grExt);
    }

    public final void logUbcBookDisplay(int fromType, String docId, String docType, String slogB64) {
        Pair<String, String> fromAndSource = resolveFromAndSource(fromType);
        String from = fromAndSource.component1();
        String source = overrideSourceByRefer(fromAndSource.component2());
        JSONObject grExt = parseGrExt(slogB64);
        Object putResult;
        try {
            Result.Companion companion = Result.Companion;
            // The doc id is added into the parsed slog object so both go out together in gr_ext;
            // with org.json, a null docId removes any wenku_id key already in the slog.
            putResult = grExt.put(UbcConstants.EXT_WENKU_ID, docId);
        }
        catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            putResult = ResultKt.createFailure(error);
        }
        JSONObject json = new JSONObject();
        Object result;
        try {
            JSONObject ext = new JSONObject();
            ext.put("rdc_ext", rdcExt(UbcConstants.EXT_DOC_TYPE, docType));
            ext.put("gr_ext", grExt);
            JSONObject objectItem = new JSONObject();
            // pos is fixed at -1 for book displays.
            objectItem.put("pos", -1);
            objectItem.put("ext", ext);
            result = json.put("item", new JSONArray().put(objectItem));
        }
        catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
        // The action is sent as an empty string, and the event is logged even if building item
        // failed above.
        UbcProtocolImpl.INSTANCE.logDisplay(UbcConstants.DOC_DISPLAY, from, "landing", source, "", json);
        Objects.toString(grExt);
    }
}
