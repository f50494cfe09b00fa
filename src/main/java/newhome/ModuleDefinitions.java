/*
 * Starts Koin for a KoinApp. createModule builds a configuration function with createFactory and
 * passes it to startKoin on the platform's default context. When that function runs, applyModules
 * first applies the caller's declaration through ConfigureKt.configure. It then loads the default
 * module list, which defaultList returns empty and which is joined with another empty list.
 */
package newhome;

import cn.evterel.app.shared.KoinApp;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.KoinApplication;

public abstract class ModuleDefinitions {

    public static final List defaultList(KoinApp koinApp) {
        Intrinsics.checkNotNullParameter(koinApp, "<this>");
        return CollectionsKt.emptyList();
    }

    public static final Function1 createFactory(KoinApp koinApp, Function1 declaration) {
        Intrinsics.checkNotNullParameter(koinApp, "<this>");
        // The lambda captures koinApp and declaration and does nothing until startKoin calls it
        // with the KoinApplication.
        return context -> applyModules(declaration, koinApp, (KoinApplication) context);
    }

    public static final KoinApplication createModule(KoinApp koinApp, Function1 declaration) {
        Intrinsics.checkNotNullParameter(koinApp, "<this>");
        return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().startKoin(createFactory(koinApp, declaration));
    }

    /** 执行声明并加载默认模块 */
    public static final Unit applyModules(Function1 declaration, KoinApp koinApp, KoinApplication context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The declaration is applied before modules are added, so anything it configures is in
        // place when the modules load.
        ConfigureKt.configure(context, declaration);
        context.modules(
            CollectionsKt.plus((Collection) defaultList(koinApp), (Iterable) CollectionsKt.emptyList())
        );
        return Unit.INSTANCE;
    }
}
