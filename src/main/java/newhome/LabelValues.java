/*
 * Immutable pair of a labels list and a values list, each rejected at construction if null. The
 * lists are stored as given, not copied, so later changes to them show through the getters.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LabelValues {

    public final List labels;

    public final List values;

    public LabelValues(List labels, List values) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(values, "values");
        this.labels = labels;
        this.values = values;
    }

    public final List getLabels() {
        return this.labels;
    }

    public final List getValues() {
        return this.values;
    }
}
