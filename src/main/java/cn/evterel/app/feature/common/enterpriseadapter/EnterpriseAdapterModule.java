/*
 * A Koin module that uses component scanning to collect the annotated components in the enterprise
 * adapter package.
 */
package cn.evterel.app.feature.common.enterpriseadapter;

import androidx.compose.runtime.internal.StabilityInferred;

import org.koin.core.annotation.ComponentScan;

@ComponentScan(value={"cn.evterel.app.feature.common.enterpriseadapter"})
@org.koin.core.annotation.Module
@StabilityInferred(parameters=1)
public final class EnterpriseAdapterModule {
    public static final int $stable = 0;
}
