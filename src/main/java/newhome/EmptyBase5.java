package newhome;

/**
 * 基类
 */
public abstract class EmptyBase5 {
}
