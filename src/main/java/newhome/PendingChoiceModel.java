/*
 * Immutable holder for a pending ask together with a title, a description and two lists, each
 * exposed through a plain getter.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PendingChoiceModel {
    public final PendingAsk pending;
    public final String title;
    public final List options;
    public final String description;
    public final List values;

    /**
     * Every argument must be non-null, or the matching Intrinsics check throws before any field is
     * set. The lists are stored as given, not copied, so later changes made through the caller's
     * references show up in getOptions and getValues.
     */
    public PendingChoiceModel(PendingAsk pending, String title, List options, String description, List values) {
        Intrinsics.checkNotNullParameter(pending, "pending");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(values, "values");
        this.pending = pending;
        this.title = title;
        this.options = options;
        this.description = description;
        this.values = values;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List getOptions() {
        return this.options;
    }

    public final PendingAsk getPending() {
        return this.pending;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getValues() {
        return this.values;
    }
}
