/*
 * Holds an immutable snapshot of a web page's load status, tied to an event name, with value
 * equality over all three fields. isFinishedLoading combines the two flags.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageState {

    /**
     * Holds no members of its own.
     */
    public static final WebPageState.WebPageStateCompanion Companion = new WebPageState.WebPageStateCompanion(null);
    public final String eventName;
    public final boolean loading;
    public final boolean webFinishLoad;

    public WebPageState(String eventName, boolean loading, boolean webFinishLoad) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.eventName = eventName;
        this.loading = loading;
        this.webFinishLoad = webFinishLoad;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isWebFinishLoad() {
        return this.webFinishLoad;
    }

    /**
     * True only when loading is false and webFinishLoad is true, so loading=true with
     * webFinishLoad=true still counts as unfinished.
     */
    public final boolean isFinishedLoading() {
        return !this.loading && this.webFinishLoad;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof WebPageState)) {
            return false;
        } else {
            WebPageState genflowwebpagestate = (WebPageState) object;

            // Compares eventName by value, then both flags, and returns false on the first
            // difference.
            return !Intrinsics.areEqual(this.eventName, genflowwebpagestate.eventName) ? false : (this.loading != genflowwebpagestate.loading ? false : this.webFinishLoad == genflowwebpagestate.webFinishLoad);
        }
    }

    public int hashCode() {
        // Uses the same field order as equals, so equal states hash equally.
        return (this.eventName.hashCode() * 31 + Boolean.hashCode(this.loading)) * 31 + Boolean.hashCode(this.webFinishLoad);
    }

    public String toString() {
        String s = this.eventName;
        boolean flag = this.loading;
        boolean flag1 = this.webFinishLoad;

        return "GenflowWebPageState(eventName=" + s + ", loading=" + flag + ", webFinishLoad=" + flag1 + ")";
    }

    public static final class WebPageStateCompanion {

        public WebPageStateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public WebPageStateCompanion() {}
    }
}
