package newhome;

import cn.evterel.app.feature.common.share.platform.ShareChannel;
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason;

public interface ShareTarget {
    ShareChannel getChannel();

    DrawableResource2 getIcon();

    DrawableResource2 getIconDark();

    String getLabel();

    /**
     * Returns the tip text for the given reason this target is unavailable.
     */
    String unavailableTip(ShareUnavailableReason reason);
}
