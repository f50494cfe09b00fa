/*
 * Immutable pair of a Koin Module and an InstanceFactory, with value equality and hashing over
 * both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;

public final class KoinDefinition {
    public final Module module;
    public final org.koin.core.instance.InstanceFactory factory;

    /**
     * Null arguments throw at construction, so equals, hashCode and toString never meet a null
     * field.
     */
    public KoinDefinition(Module module, org.koin.core.instance.InstanceFactory factory) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.module = module;
        this.factory = factory;
    }

    public final org.koin.core.instance.InstanceFactory getFactory() {
        return this.factory;
    }

    public final Module getModule() {
        return this.module;
    }

    /**
     * Two definitions are equal only when the module and the factory are each equal by their own
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KoinDefinition)) {
            return false;
        }
        KoinDefinition koinDefinition = (KoinDefinition) other;
        if (!Intrinsics.areEqual(this.module, koinDefinition.module)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.factory, koinDefinition.factory)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the hashes as 31·h(module) + h(factory), consistent with equals; the result follows
     * the hashCode of both Koin objects.
     */
    @Override
    public int hashCode() {
        return (this.module.hashCode() * 31) + this.factory.hashCode();
    }

    /**
     * The text relies on the toString of the module and the factory.
     */
    @Override
    public String toString() {
        Module koinModule = this.module;
        org.koin.core.instance.InstanceFactory beanFactory = this.factory;
        return "KoinDefinition(module=" + koinModule + ", factory=" + beanFactory + ")";
    }
}
