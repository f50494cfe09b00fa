/*
 * Wraps a coroutine NodeList as an Incomplete state that always reports inactive and exposes the
 * list unchanged; toString falls back to Object's default.
 */
package newhome;

public final class NonActiveWrapper implements kotlinx.coroutines.Incomplete {
    public final kotlinx.coroutines.NodeList target;

    public NonActiveWrapper(kotlinx.coroutines.NodeList target) {
        this.target = target;
    }

    @Override
    public kotlinx.coroutines.NodeList getList() {
        return this.target;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
