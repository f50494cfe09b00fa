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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.dsl.ModuleDSLKt;

/**
 * Setting feature Koin module: the data APIs and view models, all registered as factories.
 */
public abstract class KoinSettingModules {

    /**
     * The receiver is only null-checked and never read, so the module built here is the same
     * whatever SettingModule instance calls it.
     */
    public static final Module module(SettingModule $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "<this>");
        return createKoinModule();
    }

    public static final Module createKoinModule() {
        // configureModule becomes the body of the new module. All definitions are added there, not
        // here.
        return ModuleDSLKt.module(false, m -> configureModule((Module) m));
    }

    public static final UnitObject configureModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // Nothing below registers LcUpgradeManager, yet createMainVM and createAboutVM resolve it.
        // That definition has to come from outside this body, and these includes are the only
        // other modules this body brings in.
        $this$module.includes(
                LcUpgradeModuleDefinitions.getUpgradeModule(new LcUpgradeModule()),
                PrivilegeModuleKt.privilegeModuleOf(new PrivilegeModule())
        );

        // ── Factory: DefaultSettingFeedbackApi, also bound to SettingFeedbackApi ──
        Function2 feedbackApiDefinition = (scope, params) -> createFeedbackApi((KoinScope) scope, (ParametersHolder) params);
        // Every definition below uses the root scope qualifier, so none of them is tied to a
        // narrower scope.
        ScopeRoots.Companion companion = ScopeRoots.Companion;
        ScopeQualifier feedbackApiScope = companion.getRootScopeQualifier();
        // This one Kind.Factory value is reused for every definition. Each resolution therefore
        // builds a fresh instance, so SettingMemoryImportVM and SettingMemoryViewVM never share a
        // DefaultSettingMemoryApi.
        Kind kind = Kind.Factory;
        // The secondary-type list starts empty. The interface binding is added afterwards through
        // DefinitionBinding.bind.
        List feedbackApiBinds = ListFactory.emptyList();
        // The null qualifier means this definition is found by class alone. A second unqualified
        // DefaultSettingFeedbackApi definition would collide with it.
        ComponentDefinition feedbackApiBean = new ComponentDefinition(feedbackApiScope, Reflection.getOrCreateKotlinClass(DefaultSettingFeedbackApi.class), null, feedbackApiDefinition, kind, feedbackApiBinds);
        FactoryInstanceProvider feedbackApiFactory = new FactoryInstanceProvider(feedbackApiBean);
        $this$module.indexPrimaryType(feedbackApiFactory);
        // createFeedbackVM asks for SettingFeedbackApi, not the concrete class. Without this
        // binding, building SettingFeedbackVM fails at resolution time.
        DefinitionBinding.bind(new DefinitionHandle($this$module, feedbackApiFactory), Reflection.getOrCreateKotlinClass(SettingFeedbackApi.class));

        // ── Factory: DefaultSettingMemoryApi, also bound to SettingMemoryApi ──
        Function2 memoryApiDefinition = (scope, params) -> createMemoryApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier memoryApiScope = companion.getRootScopeQualifier();
        List memoryApiBinds = ListFactory.emptyList();
        ComponentDefinition memoryApiBean = new ComponentDefinition(memoryApiScope, Reflection.getOrCreateKotlinClass(DefaultSettingMemoryApi.class), null, memoryApiDefinition, kind, memoryApiBinds);
        FactoryInstanceProvider memoryApiFactory = new FactoryInstanceProvider(memoryApiBean);
        $this$module.indexPrimaryType(memoryApiFactory);
        // createMemoryImportVM and createMemoryViewVM both ask for SettingMemoryApi. They depend
        // on this binding, not on the DefaultSettingMemoryApi registration.
        DefinitionBinding.bind(new DefinitionHandle($this$module, memoryApiFactory), Reflection.getOrCreateKotlinClass(SettingMemoryApi.class));

        // ── View model factories ──
        Function2 memoryImportVmDefinition = (scope, params) -> createMemoryImportVM((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier memoryImportVmScope = companion.getRootScopeQualifier();
        List memoryImportVmBinds = ListFactory.emptyList();
        ComponentDefinition memoryImportVmBean = new ComponentDefinition(memoryImportVmScope, Reflection.getOrCreateKotlinClass(SettingMemoryImportVM.class), null, memoryImportVmDefinition, kind, memoryImportVmBinds);
        FactoryInstanceProvider memoryImportVmFactory = new FactoryInstanceProvider(memoryImportVmBean);
        $this$module.indexPrimaryType(memoryImportVmFactory);
        // View models get no extra binding. Each one resolves only by its own concrete class.
        new DefinitionHandle($this$module, memoryImportVmFactory);

        Function2 debugVmDefinition = (scope, params) -> createDebugVM((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier debugVmScope = companion.getRootScopeQualifier();
        List debugVmBinds = ListFactory.emptyList();
        ComponentDefinition debugVmBean = new ComponentDefinition(debugVmScope, Reflection.getOrCreateKotlinClass(SettingDebugVM.class), null, debugVmDefinition, kind, debugVmBinds);
        FactoryInstanceProvider debugVmFactory = new FactoryInstanceProvider(debugVmBean);
        $this$module.indexPrimaryType(debugVmFactory);
        new DefinitionHandle($this$module, debugVmFactory);

        Function2 mainVmDefinition = (scope, params) -> createMainVM((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier mainVmScope = companion.getRootScopeQualifier();
        List mainVmBinds = ListFactory.emptyList();
        ComponentDefinition mainVmBean = new ComponentDefinition(mainVmScope, Reflection.getOrCreateKotlinClass(SettingMainVM.class), null, mainVmDefinition, kind, mainVmBinds);
        FactoryInstanceProvider mainVmFactory = new FactoryInstanceProvider(mainVmBean);
        $this$module.indexPrimaryType(mainVmFactory);
        new DefinitionHandle($this$module, mainVmFactory);

        Function2 accountVmDefinition = (scope, params) -> createAccountVM((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier accountVmScope = companion.getRootScopeQualifier();
        List accountVmBinds = ListFactory.emptyList();
        ComponentDefinition accountVmBean = new ComponentDefinition(accountVmScope, Reflection.getOrCreateKotlinClass(SettingAccountVM.class), null, accountVmDefinition, kind, accountVmBinds);
        FactoryInstanceProvider accountVmFactory = new FactoryInstanceProvider(accountVmBean);
        $this$module.indexPrimaryType(accountVmFactory);
        new DefinitionHandle($this$module, accountVmFactory);

        Function2 aboutVmDefinition = (scope, params) -> createAboutVM((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier aboutVmScope = companion.getRootScopeQualifier();
        List aboutVmBinds = ListFactory.emptyList();
        ComponentDefinition aboutVmBean = new ComponentDefinition(aboutVmScope, Reflection.getOrCreateKotlinClass(SettingAboutVM.class), null, aboutVmDefinition, kind, aboutVmBinds);
        FactoryInstanceProvider aboutVmFactory = new FactoryInstanceProvider(aboutVmBean);
        $this$module.indexPrimaryType(aboutVmFactory);
        new DefinitionHandle($this$module, aboutVmFactory);

        Function2 memoryViewVmDefinition = (scope, params) -> createMemoryViewVM((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier memoryViewVmScope = companion.getRootScopeQualifier();
        List memoryViewVmBinds = ListFactory.emptyList();
        ComponentDefinition memoryViewVmBean = new ComponentDefinition(memoryViewVmScope, Reflection.getOrCreateKotlinClass(SettingMemoryViewVM.class), null, memoryViewVmDefinition, kind, memoryViewVmBinds);
        FactoryInstanceProvider memoryViewVmFactory = new FactoryInstanceProvider(memoryViewVmBean);
        $this$module.indexPrimaryType(memoryViewVmFactory);
        new DefinitionHandle($this$module, memoryViewVmFactory);

        Function2 feedbackVmDefinition = (scope, params) -> createFeedbackVM((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier feedbackVmScope = companion.getRootScopeQualifier();
        List feedbackVmBinds = ListFactory.emptyList();
        ComponentDefinition feedbackVmBean = new ComponentDefinition(feedbackVmScope, Reflection.getOrCreateKotlinClass(SettingFeedbackVM.class), null, feedbackVmDefinition, kind, feedbackVmBinds);
        FactoryInstanceProvider feedbackVmFactory = new FactoryInstanceProvider(feedbackVmBean);
        $this$module.indexPrimaryType(feedbackVmFactory);
        new DefinitionHandle($this$module, feedbackVmFactory);

        Function2 memoryVmDefinition = (scope, params) -> createMemoryVM((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier memoryVmScope = companion.getRootScopeQualifier();
        List memoryVmBinds = ListFactory.emptyList();
        ComponentDefinition memoryVmBean = new ComponentDefinition(memoryVmScope, Reflection.getOrCreateKotlinClass(SettingMemoryVM.class), null, memoryVmDefinition, kind, memoryVmBinds);
        FactoryInstanceProvider memoryVmFactory = new FactoryInstanceProvider(memoryVmBean);
        $this$module.indexPrimaryType(memoryVmFactory);
        new DefinitionHandle($this$module, memoryVmFactory);

        // configureModule 必须返回 UnitObject，模块配置到此为止。
        return UnitObject.INSTANCE;
    }

    /**
     * The scope and parameters are ignored. Each call returns a new instance with no dependencies.
     */
    public static final DefaultSettingFeedbackApi createFeedbackApi(KoinScope scope, ParametersHolder $params) {
        return new DefaultSettingFeedbackApi();
    }

    public static final DefaultSettingMemoryApi createMemoryApi(KoinScope scope, ParametersHolder $params) {
        return new DefaultSettingMemoryApi();
    }

    public static final SettingMemoryImportVM createMemoryImportVM(KoinScope scope, ParametersHolder $params) {
        // The lookup uses a null qualifier and no parameters. It succeeds only because
        // SettingMemoryApi is bound to the DefaultSettingMemoryApi factory above.
        return new SettingMemoryImportVM((SettingMemoryApi) scope.get(Reflection.getOrCreateKotlinClass(SettingMemoryApi.class), null, null));
    }

    public static final SettingDebugVM createDebugVM(KoinScope scope, ParametersHolder $params) {
        return new SettingDebugVM();
    }

    public static final SettingMainVM createMainVM(KoinScope scope, ParametersHolder $params) {
        // LcUpgradeManager must already be resolvable from this scope when the view model is
        // created, or creation fails.
        return new SettingMainVM((LcUpgradeManager) scope.get(Reflection.getOrCreateKotlinClass(LcUpgradeManager.class), null, null));
    }

    public static final SettingAccountVM createAccountVM(KoinScope scope, ParametersHolder $params) {
        return new SettingAccountVM();
    }

    public static final SettingAboutVM createAboutVM(KoinScope scope, ParametersHolder $params) {
        return new SettingAboutVM((LcUpgradeManager) scope.get(Reflection.getOrCreateKotlinClass(LcUpgradeManager.class), null, null));
    }

    public static final SettingMemoryViewVM createMemoryViewVM(KoinScope scope, ParametersHolder $params) {
        return new SettingMemoryViewVM((SettingMemoryApi) scope.get(Reflection.getOrCreateKotlinClass(SettingMemoryApi.class), null, null));
    }

    public static final SettingFeedbackVM createFeedbackVM(KoinScope scope, ParametersHolder $params) {
        // This resolves through the SettingFeedbackApi binding, so it receives a new
        // DefaultSettingFeedbackApi per view model.
        return new SettingFeedbackVM((SettingFeedbackApi) scope.get(Reflection.getOrCreateKotlinClass(SettingFeedbackApi.class), null, null));
    }

    public static final SettingMemoryVM createMemoryVM(KoinScope scope, ParametersHolder $params) {
        return new SettingMemoryVM();
    }

}
