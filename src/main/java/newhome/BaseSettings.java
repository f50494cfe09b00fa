/*
 * Empty abstract base that makes subclasses CoroutineCtx implementations.
 */
package newhome;

public abstract class BaseSettings implements CoroutineCtx {

}
