/*
 * Provider that builds a new DefaultInstance on every get call.
 */
package newhome;

public class DefaultProvider implements Provider {
    @Override
    public Object get() {
        return new DefaultInstance();
    }
}
