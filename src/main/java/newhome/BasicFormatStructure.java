/*
 * Adapts a ScreenDependencies object to ComponentMarker. getInfo returns that object's repository
 * and getStructure returns its session, so both are read from the wrapped object on each call.
 * Equality and hashing depend only on the wrapped object.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class BasicFormatStructure implements ComponentMarker {
    public final ScreenDependencies directive;

    public BasicFormatStructure(ScreenDependencies directive) {
        Intrinsics.checkNotNullParameter(directive, "directive");
        this.directive = directive;
    }

    @Override
    public ValueFormatter getInfo() {
        return this.directive.getRepository();
    }

    @Override
    public OperationChain getStructure() {
        return this.directive.getSession();
    }

    public final ScreenDependencies getDirective() {
        return this.directive;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal exactly when their wrapped objects are equal, which agrees with
        // hashCode delegating to the same object.
        return (obj instanceof BasicFormatStructure) && Intrinsics.areEqual(this.directive, ((BasicFormatStructure) obj).directive);
    }

    @Override
    public int hashCode() {
        return this.directive.hashCode();
    }

    @Override
    public String toString() {
        ScreenDependencies screenDependencies = this.directive;
        return "BasicFormatStructure(" + screenDependencies + ")";
    }
}
