/*
 * Turns a VipState into display values: a non-blank display string, a tier that counts only while
 * active and inside its time window, and the first type-1 asset's total point as text or as a
 * number. A shared Json instance that ignores unknown keys is exposed alongside.
 */
package newhome;

import cn.evterel.app.feature.common.privilege.VipTier;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class VipUtils {

    /**
     * Built once from Json.Default with unknown keys ignored, so extra input fields do not fail
     * decoding.
     */
    public static final Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> configureJson(builder));

    public static final Json getJson() {
        return json;
    }

    public static final Unit configureJson(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public static final String getSafeString(VipState vipState) {
        JsonPrimitive displayText;
        String asString;
        String str = null;
        // getContentOrNull gives null for a JSON null literal; null, missing or blank text all
        // fall back to "".
        if (vipState != null && (displayText = vipState.getDisplayText()) != null) {
            asString = kotlinx.serialization.json.JsonElementKt.getContentOrNull(displayText);
        } else {
            asString = null;
        }
        if (asString != null && !StringsKt.isBlank(asString)) {
            str = asString;
        }
        return str == null ? "" : str;
    }

    public static final VipTier getVipTier(VipState vipState) {
        VipTier obj;
        if (vipState == null) {
            return VipTier.None;
        }
        if (!vipState.isActive()) {
            return VipTier.None;
        }
        long startTime = vipState.getStartTime();
        long endTime = vipState.getEndTime();
        long currentTime = System.currentTimeMillis();
        // Both bounds are inclusive and compared with System.currentTimeMillis, so they are epoch
        // milliseconds; with start 1000 and end 2000 the state counts at 2000 but not at 2001.
        if (startTime <= currentTime && currentTime <= endTime) {
            // Codes map 101 to Basic, 201 to Advanced and 301 to Business; any other code, such as
            // 102, yields None even inside the window.
            int tierCode = vipState.getTierCode();
            if (tierCode != 101) {
                if (tierCode != 201) {
                    if (tierCode != 301) {
                        obj = VipTier.None;
                    } else {
                        obj = VipTier.Business;
                    }
                } else {
                    obj = VipTier.Advanced;
                }
            } else {
                obj = VipTier.Basic;
            }
            return obj;
        }
        return VipTier.None;
    }

    public static final boolean isVip(VipState vipState) {
        if (getVipTier(vipState) != VipTier.None) {
            return true;
        }
        return false;
    }

    public static final Double getPrice(VipState vipState) {
        // The text is trimmed before parsing: " 12.5 " gives 12.5, while "" or "abc" give null.
        String value = StringsKt.trim(getItemValue(vipState)).toString();
        return StringsKt.toDoubleOrNull(value);
    }

    public static final String getItemValue(VipState vipState) {
        Object obj;
        List remainAssets;
        String str = "";
        if (vipState != null && (remainAssets = vipState.getRemainAssets()) != null) {
            // Picks the first asset whose type is 1; later type-1 entries are ignored.
            Iterator it = remainAssets.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                VipRemainAsset vipRemainAsset = (VipRemainAsset) obj;
                if (vipRemainAsset.getAssetType() == 1) {
                    break;
                }
            }
            VipRemainAsset vipRemainAsset2 = (VipRemainAsset) obj;
            if (vipRemainAsset2 != null) {
                String asString = null;
                JsonPrimitive totalPoint2 = vipRemainAsset2.getTotalPoint();
                if (totalPoint2 != null) {
                    asString = kotlinx.serialization.json.JsonElementKt.getContentOrNull(totalPoint2);
                }
                // A missing or JSON-null total point returns "", the same as no matching asset or
                // no list.
                if (asString != null) {
                    str = asString;
                }
                return str;
            }
            return "";
        }
        return "";
    }
}
