/*
 * Holds one shared BaseProvider, built as a SdkAwareProvider when the class is first initialized.
 */
package newhome;

public abstract class ServiceLocator {
    public static final BaseProvider instance = new SdkAwareProvider();
}
