/*
 * Empty abstract base class; it declares no fields or methods.
 */
package newhome;

public abstract class AbstractSdkModule
{
}
