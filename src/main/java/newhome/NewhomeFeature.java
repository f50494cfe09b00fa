/*
 * Declares a final subclass of CloneableConfigHolder that adds nothing and inherits all its
 * behaviour.
 */
package newhome;

public final class NewhomeFeature extends CloneableConfigHolder {
}
