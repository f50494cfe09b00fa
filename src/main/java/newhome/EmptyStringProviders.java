/*
 * Holds one shared StringProvider whose getValue always returns null, reachable through EMPTY or
 * getEmpty.
 */
package newhome;

/**
 * 空字符串提供者类
 * 提供一个单例的StringProvider对象，始终返回null
 */
public abstract class EmptyStringProviders {
    // 单例的StringProvider对象
    public static final StringProvider EMPTY = new StringProvider() {
        @Override
        public String getValue() {
            return null;
        }
    };

    /**
     * 获取空字符串提供者的单例对象
     */
    public static StringProvider getEmpty() {
        return EMPTY;
    }
}
