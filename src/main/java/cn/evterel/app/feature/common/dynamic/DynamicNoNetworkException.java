/*
 * Unchecked exception that always carries the fixed message "Network is unavailable", with no
 * cause or other fields.
 */
package cn.evterel.app.feature.common.dynamic;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DynamicNoNetworkException extends IllegalStateException {
    public static final int $stable = 8;

    public DynamicNoNetworkException() {
        super("Network is unavailable");
    }
}
