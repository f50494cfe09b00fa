/*
 * Builds a Koin module by hand that holds singleton factories for an upgrade trigger channel and
 * an upgrade manager. newModule passes defineModule to the module DSL. defineModule repeats one
 * pattern for each type: a BeanDefinition in the root scope, a SingleInstanceFactory around it,
 * then indexing of that factory in the module. Both factories call no-argument constructors and
 * ignore the scope and parameters they receive.
 */
package newhome;

import cn.evterel.app.feature.common.lcupgrade.LcUpgradeManager;
import cn.evterel.app.feature.common.lcupgrade.LcUpgradeModule;
import cn.evterel.app.feature.common.lcupgrade.UpgradeTriggerChannel;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

/**
 * 升级模块 Koin 定义。
 * Koin definitions of the upgrade module.
 * <p>
 * 将 {@link UpgradeTriggerChannel} 和 {@link LcUpgradeManager} 注册为单例。
 * Registers {@link UpgradeTriggerChannel} and {@link LcUpgradeManager} as singletons.
 */
public abstract class LcUpgradeModuleDefinitions {

    public static final Unit defineModule(Module module) {
        Function2 triggerChannelProvider = (scope, params) -> createUpgradeTriggerChannel((org.koin.core.scope.Scope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        Qualifier triggerChannelQualifier = registryCompanion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List triggerChannelSecondaryTypes = CollectionsKt.emptyList();
        // The null qualifier registers the type without a name, and the empty secondary type list
        // binds it to no extra types.
        BeanDefinition triggerChannelDefinition = new BeanDefinition(triggerChannelQualifier, Reflection.getOrCreateKotlinClass(UpgradeTriggerChannel.class), null, triggerChannelProvider, kind, triggerChannelSecondaryTypes);
        SingleInstanceFactory triggerChannelFactory = new SingleInstanceFactory(triggerChannelDefinition);
        module.indexPrimaryType(triggerChannelFactory);
        // Eager creation is requested only for modules built with createdAtStart; newModule passes
        // false, so this branch does not run for modules it creates.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(triggerChannelFactory);
        }
        // The KoinDefinition wrapper is created and discarded; registration has already happened
        // through indexPrimaryType.
        new KoinDefinition(module, triggerChannelFactory);
        Function2 upgradeManagerProvider = (scope, params) -> createUpgradeManager((org.koin.core.scope.Scope) scope, (ParametersHolder) params);
        Qualifier upgradeManagerQualifier = registryCompanion.getRootScopeQualifier();
        List upgradeManagerSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition upgradeManagerDefinition = new BeanDefinition(upgradeManagerQualifier, Reflection.getOrCreateKotlinClass(LcUpgradeManager.class), null, upgradeManagerProvider, kind, upgradeManagerSecondaryTypes);
        SingleInstanceFactory upgradeManagerFactory = new SingleInstanceFactory(upgradeManagerDefinition);
        module.indexPrimaryType(upgradeManagerFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(upgradeManagerFactory);
        }
        new KoinDefinition(module, upgradeManagerFactory);
        return Unit.INSTANCE;
    }

    public static final UpgradeTriggerChannel createUpgradeTriggerChannel(org.koin.core.scope.Scope scope, ParametersHolder params) {
        return new UpgradeTriggerChannel();
    }

    public static final LcUpgradeManager createUpgradeManager(org.koin.core.scope.Scope scope, ParametersHolder params) {
        return new LcUpgradeManager();
    }

    /**
     * The false argument is createdAtStart, so both singletons are created lazily on first lookup.
     */
    public static final Module newModule() {
        return ModuleDSLKt.module(false, module -> defineModule(module));
    }

    /**
     * Ignores its argument and returns a new Module on every call.
     */
    public static final Module getUpgradeModule(LcUpgradeModule module) {
        return newModule();
    }
}
