/*
 * Koin instance factory that hands every resolve straight to createInstance, with no caching of
 * its own. When asked to run callbacks, it runs the definition's onStart callback if one is set.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;

public final class InvokeOnStartDefinition extends BaseInstanceFactory {
    public InvokeOnStartDefinition(BeanDefinition beanDefinition) {
        super(beanDefinition);
        Intrinsics.checkNotNullParameter(beanDefinition, "beanDefinition");
    }

    @Override
    public void onPause() {
    }

    @Override
    public Object resolveInstance(InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return createInstance(context);
    }

    @Override
    public void runCallback(Scope scope) {
        DefinitionCallback onStart = getDefinition().getCallbacks().getOnStart();
        if (onStart != null) {
            // The callback receives null, not a created instance.
            onStart.invoke(null);
        }
    }
}
