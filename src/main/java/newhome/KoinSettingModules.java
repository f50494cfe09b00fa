/*
 * Builds the Koin module for the settings feature. toKoinModule null-checks its SettingModule
 * receiver and returns a new module from createKoinModule on every call. configureModule fills
 * that module by first including the upgrade and privilege modules, then registering eleven
 * factory definitions in the root scope: two setting data APIs, eight view models and
 * MembershipStatusStore. Each definition delegates to a create method below that builds a new
 * object per resolution and pulls its constructor dependencies from the resolving scope. For that
 * reason, the memory and feedback APIs stay bound to the interface types that the view models
 * request.
 */
package newhome;

import cn.evterel.app.feature.common.lcupgrade.LcUpgradeManager;
import cn.evterel.app.feature.common.lcupgrade.LcUpgradeModule;
import cn.evterel.app.feature.common.privilege.PrivilegeModule;
import cn.evterel.app.feature.setting.SettingModule;
import cn.evterel.app.feature.setting.data.DefaultSettingFeedbackApi;
import cn.evterel.app.feature.setting.data.DefaultSettingMemoryApi;
import cn.evterel.app.feature.setting.vm.SettingAboutVM;
import cn.evterel.app.feature.setting.vm.SettingAccountVM;
import cn.evterel.app.feature.setting.vm.SettingDebugVM;
import cn.evterel.app.feature.setting.vm.SettingFeedbackVM;
import cn.evterel.app.feature.setting.vm.SettingMainVM;
import cn.evterel.app.feature.setting.vm.SettingMemoryImportVM;
import cn.evterel.app.feature.setting.vm.SettingMemoryVM;
import cn.evterel.app.feature.setting.vm.SettingMemoryViewVM;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

/**
 * Setting feature Koin module: the data APIs and view models, all registered as factories.
 */
public abstract class KoinSettingModules {

    /**
     * The receiver is only checked for null and its state does not affect the result, so two calls
     * give equal but separate Module objects.
     */
    public static final Module toKoinModule(SettingModule $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "<this>");
        return createKoinModule();
    }

    public static final Module createKoinModule() {
        // The false argument is Koin's createdAtStart flag. Because every definition here is a
        // factory, nothing is built until it is first requested.
        return ModuleDSLKt.module(false, m -> configureModule(m));
    }

    /**
     * Each definition is built as a BeanDefinition, wrapped in a FactoryInstanceFactory and
     * indexed by its primary class. Every definition uses the root scope qualifier, a null name
     * qualifier and Kind.Factory, so each class maps to one unnamed entry and each get returns a
     * fresh instance.
     */
    public static final Unit configureModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // createMainVM and createAboutVM resolve LcUpgradeManager, which this method does not
        // register. Some loaded module must therefore provide it, or those resolutions fail.
        $this$module.includes(
                LcUpgradeModuleDefinitions.getUpgradeModule(new LcUpgradeModule()),
                PrivilegeModuleKt.privilegeModuleOf(new PrivilegeModule())
        );

        // ── Factory: DefaultSettingFeedbackApi, also bound to SettingFeedbackApi ──
        Function2 feedbackApiDefinition = (scope, params) -> createFeedbackApi((Scope) scope, (ParametersHolder) params);
        // companion supplies the root scope qualifier that every definition below reuses.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        Qualifier feedbackApiScope = companion.getRootScopeQualifier();
        // This single Kind.Factory value is shared by all definitions in this method, including
        // MembershipStatusStore.
        Kind kind = Kind.Factory;
        // The secondary-type list is empty at construction. The interface type is attached
        // afterwards by bind.
        List feedbackApiBinds = CollectionsKt.emptyList();
        BeanDefinition feedbackApiBean = new BeanDefinition(feedbackApiScope, Reflection.getOrCreateKotlinClass(DefaultSettingFeedbackApi.class), null, feedbackApiDefinition, kind, feedbackApiBinds);
        FactoryInstanceFactory feedbackApiFactory = new FactoryInstanceFactory(feedbackApiBean);
        // bind below then adds SettingFeedbackApi as a second type on this same factory, so a
        // request for either class runs createFeedbackApi.
        $this$module.indexPrimaryType(feedbackApiFactory);
        // Without this binding, this module alone would offer no definition for
        // SettingFeedbackApi, which createFeedbackVM requests.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, feedbackApiFactory), Reflection.getOrCreateKotlinClass(SettingFeedbackApi.class));

        // ── Factory: DefaultSettingMemoryApi, also bound to SettingMemoryApi ──
        Function2 memoryApiDefinition = (scope, params) -> createMemoryApi((Scope) scope, (ParametersHolder) params);
        Qualifier memoryApiScope = companion.getRootScopeQualifier();
        List memoryApiBinds = CollectionsKt.emptyList();
        BeanDefinition memoryApiBean = new BeanDefinition(memoryApiScope, Reflection.getOrCreateKotlinClass(DefaultSettingMemoryApi.class), null, memoryApiDefinition, kind, memoryApiBinds);
        FactoryInstanceFactory memoryApiFactory = new FactoryInstanceFactory(memoryApiBean);
        $this$module.indexPrimaryType(memoryApiFactory);
        // createMemoryImportVM and createMemoryViewVM both resolve SettingMemoryApi. This binding
        // lets each of them receive a fresh DefaultSettingMemoryApi every time.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, memoryApiFactory), Reflection.getOrCreateKotlinClass(SettingMemoryApi.class));

        // ── View model factories ──
        Function2 memoryImportVmDefinition = (scope, params) -> createMemoryImportVM((Scope) scope, (ParametersHolder) params);
        Qualifier memoryImportVmScope = companion.getRootScopeQualifier();
        List memoryImportVmBinds = CollectionsKt.emptyList();
        // The view model definitions get no interface binding, so each is resolvable only by its
        // own class.
        BeanDefinition memoryImportVmBean = new BeanDefinition(memoryImportVmScope, Reflection.getOrCreateKotlinClass(SettingMemoryImportVM.class), null, memoryImportVmDefinition, kind, memoryImportVmBinds);
        FactoryInstanceFactory memoryImportVmFactory = new FactoryInstanceFactory(memoryImportVmBean);
        $this$module.indexPrimaryType(memoryImportVmFactory);
        new KoinDefinition($this$module, memoryImportVmFactory);

        Function2 debugVmDefinition = (scope, params) -> createDebugVM((Scope) scope, (ParametersHolder) params);
        Qualifier debugVmScope = companion.getRootScopeQualifier();
        List debugVmBinds = CollectionsKt.emptyList();
        BeanDefinition debugVmBean = new BeanDefinition(debugVmScope, Reflection.getOrCreateKotlinClass(SettingDebugVM.class), null, debugVmDefinition, kind, debugVmBinds);
        FactoryInstanceFactory debugVmFactory = new FactoryInstanceFactory(debugVmBean);
        $this$module.indexPrimaryType(debugVmFactory);
        new KoinDefinition($this$module, debugVmFactory);

        Function2 mainVmDefinition = (scope, params) -> createMainVM((Scope) scope, (ParametersHolder) params);
        Qualifier mainVmScope = companion.getRootScopeQualifier();
        List mainVmBinds = CollectionsKt.emptyList();
        // SettingMainVM is created afresh on each request, so no view model state carries over
        // between two gets.
        BeanDefinition mainVmBean = new BeanDefinition(mainVmScope, Reflection.getOrCreateKotlinClass(SettingMainVM.class), null, mainVmDefinition, kind, mainVmBinds);
        FactoryInstanceFactory mainVmFactory = new FactoryInstanceFactory(mainVmBean);
        $this$module.indexPrimaryType(mainVmFactory);
        new KoinDefinition($this$module, mainVmFactory);

        Function2 accountVmDefinition = (scope, params) -> createAccountVM((Scope) scope, (ParametersHolder) params);
        Qualifier accountVmScope = companion.getRootScopeQualifier();
        List accountVmBinds = CollectionsKt.emptyList();
        BeanDefinition accountVmBean = new BeanDefinition(accountVmScope, Reflection.getOrCreateKotlinClass(SettingAccountVM.class), null, accountVmDefinition, kind, accountVmBinds);
        FactoryInstanceFactory accountVmFactory = new FactoryInstanceFactory(accountVmBean);
        $this$module.indexPrimaryType(accountVmFactory);
        new KoinDefinition($this$module, accountVmFactory);

        Function2 aboutVmDefinition = (scope, params) -> createAboutVM((Scope) scope, (ParametersHolder) params);
        Qualifier aboutVmScope = companion.getRootScopeQualifier();
        List aboutVmBinds = CollectionsKt.emptyList();
        // SettingAboutVM also takes an LcUpgradeManager. It is resolved separately from the one
        // given to SettingMainVM, from whatever definition serves that class.
        BeanDefinition aboutVmBean = new BeanDefinition(aboutVmScope, Reflection.getOrCreateKotlinClass(SettingAboutVM.class), null, aboutVmDefinition, kind, aboutVmBinds);
        FactoryInstanceFactory aboutVmFactory = new FactoryInstanceFactory(aboutVmBean);
        $this$module.indexPrimaryType(aboutVmFactory);
        new KoinDefinition($this$module, aboutVmFactory);

        Function2 memoryViewVmDefinition = (scope, params) -> createMemoryViewVM((Scope) scope, (ParametersHolder) params);
        Qualifier memoryViewVmScope = companion.getRootScopeQualifier();
        List memoryViewVmBinds = CollectionsKt.emptyList();
        BeanDefinition memoryViewVmBean = new BeanDefinition(memoryViewVmScope, Reflection.getOrCreateKotlinClass(SettingMemoryViewVM.class), null, memoryViewVmDefinition, kind, memoryViewVmBinds);
        FactoryInstanceFactory memoryViewVmFactory = new FactoryInstanceFactory(memoryViewVmBean);
        $this$module.indexPrimaryType(memoryViewVmFactory);
        new KoinDefinition($this$module, memoryViewVmFactory);

        Function2 feedbackVmDefinition = (scope, params) -> createFeedbackVM((Scope) scope, (ParametersHolder) params);
        Qualifier feedbackVmScope = companion.getRootScopeQualifier();
        List feedbackVmBinds = CollectionsKt.emptyList();
        // Built with a SettingFeedbackApi resolved through the binding added to the feedback API
        // factory earlier.
        BeanDefinition feedbackVmBean = new BeanDefinition(feedbackVmScope, Reflection.getOrCreateKotlinClass(SettingFeedbackVM.class), null, feedbackVmDefinition, kind, feedbackVmBinds);
        FactoryInstanceFactory feedbackVmFactory = new FactoryInstanceFactory(feedbackVmBean);
        $this$module.indexPrimaryType(feedbackVmFactory);
        new KoinDefinition($this$module, feedbackVmFactory);

        Function2 memoryVmDefinition = (scope, params) -> createMemoryVM((Scope) scope, (ParametersHolder) params);
        Qualifier memoryVmScope = companion.getRootScopeQualifier();
        List memoryVmBinds = CollectionsKt.emptyList();
        BeanDefinition memoryVmBean = new BeanDefinition(memoryVmScope, Reflection.getOrCreateKotlinClass(SettingMemoryVM.class), null, memoryVmDefinition, kind, memoryVmBinds);
        FactoryInstanceFactory memoryVmFactory = new FactoryInstanceFactory(memoryVmBean);
        $this$module.indexPrimaryType(memoryVmFactory);
        new KoinDefinition($this$module, memoryVmFactory);

        // MembershipStatusStore (read by createMainVM's SettingMainVM through GlobalContext): only
        // that view model asks for it, so it is registered with the settings definitions.
        Function2 membershipDefinition = (scope, params) -> new MembershipStatusStore();
        // Unlike the other definitions, this one is built inline and gets neither a KoinDefinition
        // wrapper nor a secondary type, so it resolves only as MembershipStatusStore.
        BeanDefinition membershipBean = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipStatusStore.class), null, membershipDefinition, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory membershipFactory = new FactoryInstanceFactory(membershipBean);
        // After this call, this method has indexed eleven primary classes.
        $this$module.indexPrimaryType(membershipFactory);

        // configureModule 必须返回 UnitObject，模块配置到此为止。
        return Unit.INSTANCE;
    }

    /**
     * The factory bodies ignore $params, so any parameters given to get are not used. Only the
     * factories that need collaborators read from scope.
     */
    public static final DefaultSettingFeedbackApi createFeedbackApi(Scope scope, ParametersHolder $params) {
        return new DefaultSettingFeedbackApi();
    }

    public static final DefaultSettingMemoryApi createMemoryApi(Scope scope, ParametersHolder $params) {
        return new DefaultSettingMemoryApi();
    }

    public static final SettingMemoryImportVM createMemoryImportVM(Scope scope, ParametersHolder $params) {
        // scope.get with a null qualifier and null parameters resolves the unnamed
        // SettingMemoryApi definition, which here is the bound DefaultSettingMemoryApi factory.
        // The call fails if no such definition is registered.
        return new SettingMemoryImportVM((SettingMemoryApi) scope.get(Reflection.getOrCreateKotlinClass(SettingMemoryApi.class), null, null));
    }

    public static final SettingDebugVM createDebugVM(Scope scope, ParametersHolder $params) {
        return new SettingDebugVM();
    }

    public static final SettingMainVM createMainVM(Scope scope, ParametersHolder $params) {
        // LcUpgradeManager is resolved at each creation. A missing definition therefore surfaces
        // when SettingMainVM is first requested, not when the module is built.
        return new SettingMainVM((LcUpgradeManager) scope.get(Reflection.getOrCreateKotlinClass(LcUpgradeManager.class), null, null));
    }

    public static final SettingAccountVM createAccountVM(Scope scope, ParametersHolder $params) {
        return new SettingAccountVM();
    }

    public static final SettingAboutVM createAboutVM(Scope scope, ParametersHolder $params) {
        // Resolves LcUpgradeManager the same way createMainVM does, on every creation.
        return new SettingAboutVM((LcUpgradeManager) scope.get(Reflection.getOrCreateKotlinClass(LcUpgradeManager.class), null, null));
    }

    public static final SettingMemoryViewVM createMemoryViewVM(Scope scope, ParametersHolder $params) {
        return new SettingMemoryViewVM((SettingMemoryApi) scope.get(Reflection.getOrCreateKotlinClass(SettingMemoryApi.class), null, null));
    }

    public static final SettingFeedbackVM createFeedbackVM(Scope scope, ParametersHolder $params) {
        // Takes the feedback API through its interface. The concrete DefaultSettingFeedbackApi
        // comes from the bind in configureModule.
        return new SettingFeedbackVM((SettingFeedbackApi) scope.get(Reflection.getOrCreateKotlinClass(SettingFeedbackApi.class), null, null));
    }

    public static final SettingMemoryVM createMemoryVM(Scope scope, ParametersHolder $params) {
        // Built with no collaborators from the scope, like the debug and account view models.
        return new SettingMemoryVM();
    }

}
