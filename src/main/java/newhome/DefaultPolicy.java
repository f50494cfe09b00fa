/*
 * Stateless singleton feature policy whose isEnabled check always returns true.
 */
package newhome;

public final class DefaultPolicy implements FeaturePolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    @Override
    public boolean isEnabled() {
    return true;
  }

}
