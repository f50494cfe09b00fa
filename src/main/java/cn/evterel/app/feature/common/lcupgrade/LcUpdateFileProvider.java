/*
 * Subclasses FileProvider unchanged, giving the upgrade download its own provider class; $stable
 * is a Compose stability marker.
 */
package cn.evterel.app.feature.common.lcupgrade;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

/**
 * 百度版升级下载的 FileProvider。
 */
@StabilityInferred(parameters = 0)
public final class LcUpdateFileProvider extends FileProvider {
    public static final int $stable = 8;
}
