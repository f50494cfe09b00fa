/*
 * Immutable settings for a media picker timeline: callbacks for selecting and previewing an item,
 * a predicate deciding whether an item is enabled, a selection range pair, the media type and a
 * supplier of a PickerTimeLineModification. The constructor rejects null for each of the six
 * arguments. equals, hashCode and toString cover all six fields in the style of a Kotlin data
 * class, so two configs match only when each field matches.
 */
package newhome;

import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TimeLineConfig {
    public final Function2<PickerFileModel, Boolean, kotlin.Unit> onItemSelect;
    /**
     * Receives the item to preview together with a list of items.
     */
    public final Function2<PickerFileModel, java.util.List<PickerFileModel>, kotlin.Unit> onItemPreview;
    /**
     * A pair of two integers; no order or bounds are enforced here, so (0, 9) and (9, 0) are both
     * accepted.
     */
    public final Pair<Integer, Integer> selectionRange;
    public final Function1<PickerFileModel, Boolean> checkItemEnabled;
    public final PickerMediaType mediaType;
    /**
     * Holds a supplier, so the modification object is only obtained when a caller invokes it.
     */
    public final Function0<PickerTimeLineModification> modification;

    public TimeLineConfig(Function2<PickerFileModel, Boolean, kotlin.Unit> onItemSelect, Function2<PickerFileModel, java.util.List<PickerFileModel>, kotlin.Unit> onItemPreview,
                          Pair<Integer, Integer> selectionRange, Function1<PickerFileModel, Boolean> checkItemEnabled, PickerMediaType mediaType,
                          Function0<PickerTimeLineModification> modification) {
        super();
        // Each check throws with the parameter's name, so the fields below are never null and
        // hashCode needs no null handling.
        Intrinsics.checkNotNullParameter(onItemSelect, "onItemSelect");
        Intrinsics.checkNotNullParameter(onItemPreview, "onItemPreview");
        Intrinsics.checkNotNullParameter(selectionRange, "selectionRange");
        Intrinsics.checkNotNullParameter(checkItemEnabled, "checkItemEnabled");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(modification, "modification");
        this.onItemSelect = onItemSelect;
        this.onItemPreview = onItemPreview;
        this.selectionRange = selectionRange;
        this.checkItemEnabled = checkItemEnabled;
        this.mediaType = mediaType;
        this.modification = modification;
    }

    public final Function2<PickerFileModel, Boolean, kotlin.Unit> getOnItemSelect() {
        return this.onItemSelect;
    }

    public final Function2<PickerFileModel, java.util.List<PickerFileModel>, kotlin.Unit> getOnItemPreview() {
        return this.onItemPreview;
    }

    public final Pair<Integer, Integer> getSelectionRange() {
        return this.selectionRange;
    }

    public final Function1<PickerFileModel, Boolean> getCheckItemEnabled() {
        return this.checkItemEnabled;
    }

    public final PickerMediaType getMediaType() {
        return this.mediaType;
    }

    public final Function0<PickerTimeLineModification> getModification() {
        return this.modification;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeLineConfig)) {
            return false;
        } else {
            TimeLineConfig that = (TimeLineConfig)other;
            // areEqual falls back to equals, and function objects that do not override it compare
            // by identity, so two configs built from separately created but identical lambdas are
            // not equal.
            if (!Intrinsics.areEqual(this.onItemSelect, that.onItemSelect)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onItemPreview, that.onItemPreview)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectionRange, that.selectionRange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkItemEnabled, that.checkItemEnabled)) {
                return false;
            } else if (this.mediaType != that.mediaType) {
                return false;
            } else if (!Intrinsics.areEqual(this.modification, that.modification)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {

        // Folds the six field hashes in declaration order with multiplier 31; e.g. hashes
        // 1,0,0,0,0,0 give 1×31^5 = 28629151, and larger values simply wrap on overflow.
        int result = this.onItemSelect.hashCode();
        result = result * 31 + this.onItemPreview.hashCode();
        result = result * 31 + this.selectionRange.hashCode();
        result = result * 31 + this.checkItemEnabled.hashCode();
        result = result * 31 + this.mediaType.hashCode();
        result = result * 31 + this.modification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        Function2 onItemSelect = this.onItemSelect;
        Function2 onItemPreview = this.onItemPreview;
        Pair selectionRange = this.selectionRange;
        Function1 checkItemEnabled = this.checkItemEnabled;
        PickerMediaType mediaType = this.mediaType;
        Function0 modification = this.modification;
        // The printed label is "TimeLine", not the class name.
        return "TimeLine(onItemSelect=" + onItemSelect + ", onItemPreview=" + onItemPreview + ", selectionRange=" + selectionRange + ", checkItemEnabled=" + checkItemEnabled + ", mediaType=" + mediaType + ", modification=" + modification + ")";
    }
}
