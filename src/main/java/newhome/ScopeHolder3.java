/*
 * Mutable holder for a coroutine Job, null until setScope is called; nothing synchronizes access.
 */
package newhome;

public final class ScopeHolder3 {
    public kotlinx.coroutines.Job scope;

    public final kotlinx.coroutines.Job getScope() {
        return scope;
    }

    public final void setScope(kotlinx.coroutines.Job scope) {
        this.scope = scope;
    }
}
