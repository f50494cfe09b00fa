/*
 * Models the save-to-album progress of one media item with three value types: the Idle and Saving
 * singletons, and Finished, which wraps a SaveResult. Each type overrides equals, hashCode and
 * toString, so states compare by value rather than by identity.
 */
package cn.evterel.app.feature.common.chatmedia;

import kotlin.jvm.internal.Intrinsics;

/**
 * 单张媒体「保存到设备相册」的进度状态。
 */
public interface SaveState {

    public static final class Finished implements SaveState {
        public final SaveResult result;

        public Finished(SaveResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public final SaveResult getResult() {
            return this.result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Finished)) {
                return false;
            }
            Finished other = (Finished) o;
            // Results are enum constants, so identity comparison matches equality; for example,
            // two Finished(NO_SPACE) instances are equal.
            return result == other.result;
        }

        @Override
        public int hashCode() {
            // The constructor rejects a null result, so there is always an object to call hashCode
            // on.
            return result.hashCode();
        }

        @Override
        public String toString() {
            // Prints like Finished(result=NO_SPACE).
            return "Finished(result=" + result + ")";
        }
    }

    public static final class Idle implements SaveState {
        public static final Idle INSTANCE = new Idle();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Idle)) {
                return false;
            }
            // Any Idle equals any other Idle, not only INSTANCE, because the check goes by type
            // alone.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so all Idle values hash alike, as equals requires.
            return -1646179774;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class Saving implements SaveState {
        public static final Saving INSTANCE = new Saving();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Saving)) {
                return false;
            }
            // Same type-only equality as Idle; the hash below is likewise a fixed constant.
            return true;
        }

        @Override
        public int hashCode() {
            return -1146971672;
        }

        @Override
        public String toString() {
            return "Saving";
        }
    }
}
