/*
 * Mirrors the red-dot count from LifeUtils.sRedDots into the user preference
 * "ev_mine_main_view_provided", writing zero whenever the count is not positive.
 */
package newhome;

import com.sylara.wallet.newhome.lifeservice.LifeUtils;

public abstract class LifeServiceRedDots {
    public static final String[] tags = {"LifeServiceFragment"};

    public static int getRedDotCount(String action) {
        // Ignores action and always reports zero.
        return 0;
    }

    public static void reportRedDots() {
        int count = LifeUtils.sRedDots;
        if (count > 0) {
            reportRedDotCount(count);
        } else {
            clearRedDotReport();
        }
    }

    public static void reportRedDotCount(int count) {
        WalletPrefs.getInstance().setUserInt("ev_mine_main_view_provided", count);
    }

    public static void clearRedDotReport() {
        WalletPrefs.getInstance().setUserInt("ev_mine_main_view_provided", 0);
    }
}
