/*
 * Base for an upgrade session. Subclasses supply the upgrade info, an updates flow and a UI
 * result, while the public mutable state flow field is read through a static accessor. A session
 * that never sets the field returns null from that accessor.
 */
package cn.evterel.app.feature.common.lcupgrade;

import kotlinx.coroutines.flow.Flow;
import newhome.UpgradeInfo;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * 一次升级会话，绑定一份升级信息。
 */
public abstract class UpgradeSession {

    public MutableStateFlow state;

    /**
     * 演练场景，当前始终为空。
     */
    public static final UpgradeDrillScenario getDrillScenario(UpgradeSession session) {
        return null;
    }

    public static final MutableStateFlow getState(UpgradeSession session) {
        return session.state;
    }

    public abstract UpgradeInfo getInfo();

    public abstract Flow getUpdates();

    public abstract UpgradeResult getUiState();
}
