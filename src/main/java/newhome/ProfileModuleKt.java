package newhome;

import cn.evterel.app.feature.common.profile.ProfileModule;
import cn.evterel.app.feature.common.profile.UserProfileStore;
import cn.evterel.app.feature.common.profile.data.DefaultProfileApi;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.Kind;

public abstract class ProfileModuleKt {
    /**
     * UserProfileStore is a singleton; DefaultProfileApi is a factory exposed as ProfileApi. The
     * store's lambda runs only when the store is first built, so the order of these definitions
     * does not matter.
     */
    public static final UnitObject defineProfileBindings(DiModule diModule) {
        Intrinsics.checkNotNullParameter(diModule, "$this$module");
        SuspendFunction2 suspendFunction2 = (scope, parameters) ->
                createUserProfileStore((KoinScope) scope, (ParametersHolder) parameters);
        Qualifiers.QualifierFactory factory = Qualifiers.factory;
        BeanDefinition beanDefinition = new BeanDefinition(factory.create(),
                ClassRefs.kclass(UserProfileStore.class), null, suspendFunction2,
                Kind.Singleton, ListsKt.emptyList());
        SingleFactory instanceFactory = new SingleFactory(beanDefinition);
        diModule.registerFactory(instanceFactory);
        // The extra addRegistration happens only when isEnabled is true. registerFactory above
        // runs either way.
        if (diModule.isEnabled()) {
            diModule.addRegistration(instanceFactory);
        }
        new KoinDefinition(diModule, instanceFactory);

        SuspendFunction2 suspendFunction2$1 = (scope, parameters) ->
                createProfileApi((KoinScope) scope, (ParametersHolder) parameters);
        BeanDefinition beanDefinition2 = new BeanDefinition(factory.create(),
                ClassRefs.kclass(DefaultProfileApi.class), null, suspendFunction2$1,
                Kind.Factory, ListsKt.emptyList());
        InvokeOnStartDefinition instanceFactory2 = new InvokeOnStartDefinition(beanDefinition2);
        diModule.registerFactory(instanceFactory2);
        // This bind lets createUserProfileStore resolve ProfileApi. Removing it breaks building
        // the store.
        BindingHelper.bind(new KoinDefinition(diModule, instanceFactory2),
                ClassRefs.kclass(ProfileApi.class));

        return UnitObject.instance;
    }

    public static final UserProfileStore createUserProfileStore(KoinScope scope,
                                                                ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // The store is a singleton, so it keeps the single ProfileApi instance it resolved when
        // built.
        return new UserProfileStore((ProfileApi) scope.get(ClassRefs.kclass(ProfileApi.class), null, null));
    }

    public static final DefaultProfileApi createProfileApi(KoinScope scope,
                                                           ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultProfileApi();
    }

    public static final DiModule newProfileModule() {
        // All module content comes from defineProfileBindings.
        return ModuleBuilders.createModule(false, module -> defineProfileBindings((DiModule) module), 1, null);
    }

    /**
     * The receiver is only null-checked and does not affect the result.
     */
    public static final DiModule profileModuleOf(ProfileModule profileModule) {
        Intrinsics.checkNotNullParameter(profileModule, "<this>");
        return newProfileModule();
    }
}
