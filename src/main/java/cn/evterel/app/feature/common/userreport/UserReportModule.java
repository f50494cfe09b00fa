/*
 * Koin module with no definitions of its own; it only scans the userreport package for annotated
 * components.
 */
package cn.evterel.app.feature.common.userreport;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;

@ComponentScan("cn.evterel.app.feature.common.userreport")
@StabilityInferred(parameters = 1)
@org.koin.core.annotation.Module
public final class UserReportModule {
    public static final int $stable = 0;
}
