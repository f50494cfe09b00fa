/*
 * Koin module that component-scans the dynamic package, so annotated classes there are registered;
 * it has no members of its own.
 */
package cn.evterel.app.feature.common.dynamic;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;

@ComponentScan({"cn.evterel.app.feature.common.dynamic"})
@org.koin.core.annotation.Module
@StabilityInferred(parameters = 1)
public final class DynamicModule {
    public static final int $stable = 0;
}
