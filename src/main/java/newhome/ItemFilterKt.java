/*
 * Turns a suggestion API response into a list of EditSuggestion objects. applyFilter maps the
 * ApiResult payload through filterItems. filterItems drops items with no positive skill id or no
 * usable name and copies the remaining fields, plus an optional label, into new suggestions.
 * ALLOWED_CODES is a fixed list of code strings exposed through its getter.
 */
package newhome;

import cn.evterel.app.foundation.network.ApiResult;
import cn.evterel.app.foundation.network.ApiResultKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ItemFilterKt {
    public static final List<String> ALLOWED_CODES = CollectionsKt.listOf(new String[]{"3", "20", "21", "22", "171"});

    public static final List<String> getAllowedCodes() {
        return ALLOWED_CODES;
    }

    public static final ApiResult filterResult(ApiResult apiResult) {
        return applyFilter(apiResult);
    }

    public static final ApiResult applyFilter(ApiResult apiResult) {
        return ApiResultKt.map(apiResult, response -> filterItems((EditSugApiResponse) response));
    }

    public static final List<EditSuggestion> filterItems(EditSugApiResponse editSugApiResponse) {
        EditSugApiData data;
        List listD;
        if (editSugApiResponse != null && (data = editSugApiResponse.getData()) != null) {
            listD = data.getItems();
        } else {
            listD = null;
        }
        // A null response, null data or null item list all lead to an empty result rather than an
        // exception.
        Iterable<EditSugItem> items = (Iterable<EditSugItem>) (listD == null ? CollectionsKt.<EditSugItem>emptyList() : listD);
        ArrayList arrayList = new ArrayList();
        for (EditSugItem editSugItem : items) {
            String displayName = editSugItem.getDisplayName();
            // A blank display name falls back to the item's name.
            if (StringsKt.isBlank(displayName)) {
                displayName = editSugItem.getName();
            }
            Number skillId = editSugItem.getSkillId();
            // items without a positive id or any name are skipped
            if (skillId.longValue() <= 0 || StringsKt.isBlank(displayName)) {
                skillId = null;
            }
            EditSuggestion suggestion;
            if (skillId != null) {
                long jLongValue = skillId.longValue();
                // The suggestion's string id is the decimal form of the skill id, so 42 becomes
                // "42"; the numeric id is kept as well.
                String string = String.valueOf(jLongValue);
                String avatar = editSugItem.getAvatar();
                String darkAvatar = editSugItem.getDarkAvatar();
                String description = editSugItem.getDescription();
                List defaultPrompt = editSugItem.getDefaultPrompt();
                int status = editSugItem.getStatus();
                ExtraInfo extra = editSugItem.getExtra();
                PreResource label;
                PreResource suggestionLabel;
                // The label is copied into a new PreResource only when both extra and its label
                // are present; otherwise the suggestion has no label.
                if (extra != null && (label = extra.getLabel()) != null) {
                    suggestionLabel = new PreResource(label.getEnabled(), label.getFileTypes(), label.getMandatory());
                } else {
                    suggestionLabel = null;
                }
                suggestion = new EditSuggestion(string, displayName, jLongValue, avatar, darkAvatar, description, defaultPrompt, suggestionLabel, status);
            } else {
                suggestion = null;
            }
            if (suggestion != null) {
                arrayList.add(suggestion);
            }
        }
        // Kept suggestions stay in input order.
        return arrayList;
    }
}
