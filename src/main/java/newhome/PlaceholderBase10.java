package newhome;

/**
 *  占位基类
 */
public abstract class PlaceholderBase10 {
}
