/*
 * Listener whose defaults only reject a null argument or return empty bytes, so implementers
 * override just the callbacks they need. NoOpLogListener is one shared instance that keeps every
 * default.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public interface LogListener {
    /**
     * 处理日志事件
     * @param event 图像目标事件
     */
    default void onEvent(ImageTarget event) {
        // Throws on a null event, so even NoOpLogListener rejects null.
        Intrinsics.checkNotNullParameter(event, "event");
    }
    
    /**
     * 处理日志行
     * @param line 日志行内容
     */
    default void onLine(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
    }
    
    /**
     * 获取日志字节数组
     * @return 日志字节数组，默认为空
     */
    default byte[] toByteArray() {
        return EmptyBytesKt.getEmptyBytes();
    }

    static public final class NoOpLogListener implements LogListener {
        static public final NoOpLogListener INSTANCE = new NoOpLogListener();

        @Override
        public void onEvent(ImageTarget event) {
            LogListener.super.onEvent(event);
        }

        @Override
        public void onLine(String line) {
            LogListener.super.onLine(line);
        }

        @Override
        public byte[] toByteArray() {
            return LogListener.super.toByteArray();
        }
    }
}
