/*
 * Describes a share destination: its channel, its light and dark icons, its label, and a tip text
 * to show for a given reason the destination is unavailable.
 */
package newhome;

import cn.evterel.app.feature.common.share.platform.ShareChannel;
import cn.evterel.app.feature.common.share.platform.ShareUnavailableReason;
import org.jetbrains.compose.resources.DrawableResource;

public interface ShareTarget {
    ShareChannel getChannel();

    DrawableResource getIcon();

    DrawableResource getIconDark();

    String getLabel();

    String unavailableTip(ShareUnavailableReason reason);
}
