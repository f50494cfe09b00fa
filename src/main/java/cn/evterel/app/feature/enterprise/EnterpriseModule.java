/*
 * Marks a Koin module that scans the enterprise package and registers the annotated components
 * found there.
 */
package cn.evterel.app.feature.enterprise;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;

@org.koin.core.annotation.Module
@ComponentScan("cn.evterel.app.feature.enterprise")
@StabilityInferred(parameters = 1)
public final class EnterpriseModule {
    public static final int $stable = 0;
}
