package cn.evterel.app.feature.common.share.ui;

import kotlin.jvm.internal.Intrinsics;
import newhome.SharePlatformEvent;

/** 分享面板的 UI 动作：分享、保存结果、被拒绝。 */
public interface PanelAction {
    /** 请求分享。 */
    final class Share implements PanelAction {
        /**
         * Required non-null. equals and hashCode depend only on this event, so two Share actions
         * with equal events are interchangeable.
         */
        public final SharePlatformEvent event;

        public Share(SharePlatformEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        public final SharePlatformEvent getEvent() {
            return event;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PanelAction.Share)) {
                return false;
            }
            PanelAction.Share other = (PanelAction.Share) o;
            if (!Intrinsics.areEqual(event, other.event)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return event.hashCode();
        }

        @Override
        public String toString() {
            return "Share(event=" + event + ")";
        }
    }

    /** 保存动作完成，result 为保存结果。 */
    final class Save implements PanelAction {
        public final FileSaveResult result;

        public Save(FileSaveResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public final FileSaveResult getResult() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PanelAction.Save)) {
                return false;
            }
            PanelAction.Save other = (PanelAction.Save) o;
            // Enum constants are singletons, so comparing by identity matches equals.
            return result == other.result;
        }

        @Override
        public int hashCode() {
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "Save(result=" + result + ")";
        }
    }

    /** 动作被拒绝。 */
    final class Rejected implements PanelAction {
        /**
         * Stateless singleton, so use INSTANCE. Every Rejected compares equal, and hashCode
         * returns a fixed constant to match.
         */
        public static final PanelAction.Rejected INSTANCE = new PanelAction.Rejected();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PanelAction.Rejected)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -398351150;
        }

        @Override
        public String toString() {
            return "Rejected";
        }
    }
}
