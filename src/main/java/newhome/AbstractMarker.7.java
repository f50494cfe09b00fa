package newhome;

/**
 * 标记抽象基类。
 */
public abstract class AbstractMarker {
}
