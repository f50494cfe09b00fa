/*
 * Lists four ways an upgrade drill can end, named like four of the DownloadEvent kinds, with the
 * values cached once as EnumEntries.
 */
package cn.evterel.app.feature.common.lcupgrade;

import kotlin.enums.EnumEntries;

/**
 * 升级结果演练场景。
 */
public abstract class UpgradeDrillScenario {

    /**
     * 演练的结束方式。
     */
    public enum Ending {
        Finished,
        Failed,
        RsaVerifyFailed,
        Paused;

        private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return entries;
        }
    }

}
