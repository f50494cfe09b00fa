package newhome;

/**
 * 空占位类型。
 */
public final class EmptyPlaceholder {
}
