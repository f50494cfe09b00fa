/*
 * Serializable enum of SSE event field values; its only constant, MESSAGE, carries the text
 * "message", which getValue returns. The companion hands out one serializer, built lazily from the
 * qualified enum name and values() and then reused.
 */
package cn.evterel.app.foundation.network.sse;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import newhome.EnumDescriptorFactory;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;

/**
 * SSE 事件类型表示一般 SSE 事件的事件字段。
 */
@Serializable
public enum EventType {

    /** 通用消息事件。 */
    MESSAGE("message");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    EventType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    public static final EventTypeCompanion Companion = new EventTypeCompanion();
    /**
     * PUBLICATION mode lets several threads run the initializer at once, but all of them see the
     * first value stored.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return EnumDescriptorFactory.createEnumDescriptor("cn.evterel.app.foundation.network.sse.EventType", values());
    });

    public static final class EventTypeCompanion {
        public EventTypeCompanion() {
        }

        /**
         * 返回延迟创建并缓存的序列化器。
         *
         * @return 缓存的 [KSerializer] 实例
         */
        public final KSerializer cachedSerializer() {
            return (KSerializer) EventType.cachedSerializerDelegate.getValue();
        }

        /**
         * 获取序列化器。
         *
         * @return 缓存的序列化器
         */
        public final KSerializer serializer() {
            // Returns the same instance as cachedSerializer, and the first call to either one
            // triggers creation.
            return cachedSerializer();
        }
    }
}
