package newhome;

/**
 * 占位抽象基类。
 */
public abstract class AbstractPlaceholder {
}
