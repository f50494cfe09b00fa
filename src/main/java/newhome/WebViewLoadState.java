/*
 * Models a web view's load progress as three subclasses of one abstract type: Initializing before
 * anything loads, Loading with a progress value, and Finished. The two states without data are
 * exposed as INSTANCE, but their constructors are public and their equals accepts any instance of
 * the same class, so a second Initializing still compares equal. Loading compares by its progress.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WebViewLoadState {
    public WebViewLoadState() {
    }

    /**
     * Ignores the marker argument; each subclass calls this form with null.
     */
    public WebViewLoadState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Initializing extends WebViewLoadState {
        public static final Initializing INSTANCE = new Initializing();

        public Initializing() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Initializing)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash, consistent with equals treating every Initializing as equal.
            return 750638056;
        }

        public String toString() {
            return "Initializing";
        }
    }

    public static final class Loading extends WebViewLoadState {
        public final float progress;

        public Loading(float progress) {
            super((DefaultConstructorMarker) null);
            this.progress = progress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) other;
            // Float.compare rather than ==, so two NaN progresses are equal and 0.0 differs from
            // -0.0, matching Float.hashCode below.
            return Float.compare(this.progress, loading.progress) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.progress);
        }

        public String toString() {
            return "Loading(progress=" + this.progress + ")";
        }
    }

    public static final class Finished extends WebViewLoadState {
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Finished)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2101695885;
        }

        public String toString() {
            return "Finished";
        }
    }
}
