package newhome;

/**
 * The scope field is public, so the setter is not the only writer.
 */
public final class ScopeHolder3 {
    public kotlinx.coroutines.g scope;

    public final kotlinx.coroutines.g getScope() {
        return scope;
    }

    public final void setScope(kotlinx.coroutines.g scope) {
        this.scope = scope;
    }
}
