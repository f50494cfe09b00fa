package newhome;

/**
 * 处理器工具类
 *
 * 提供 CPU 核心数查询方法。
 */
public abstract class ProcessorUtils {

    public static int getProcessorCount() {
        // Always at least 1. The value may differ between calls.
        return Runtime.getRuntime().availableProcessors();
    }
}
