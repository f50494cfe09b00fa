/*
 * Describes a store of objects keyed by AttributeKey. It supports lookup, registration, removal,
 * creation through a factory on a miss, a presence check and a listing of all instances.
 * getRequired builds on getOrNull and turns a missing value into an exception.
 */
package newhome;

import io.ktor.util.AttributeKey;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 代表一个对象容器
 *
 */
public interface InstanceRegistry {
  /**
   * 移除目标{@link AttributeKey}
   */
  void remove2(AttributeKey key);

  /**
   * 获取一个{@link AttributeKey}可能为null
   */
  Object getOrNull(AttributeKey key);

  /**
   * 获取一个{@link AttributeKey}，不存在则抛出运行时异常
   */
  default Object getRequired(AttributeKey key) {
    // A null key fails at once, before any lookup.
    Intrinsics.checkNotNullParameter(key, "key");
    Object value = getOrNull(key);
    // A null from getOrNull becomes IllegalStateException naming the key.
    if (value == null) {
      throw new IllegalStateException("No instance for key " + key);
    }
    return value;
  }

  /**
   * 缓存对象
   */
  void register(AttributeKey key, Object instance);

  /**
   * 缓存目标对象
   */
  Object getOrCreate(AttributeKey key, Function0 factory);

  /**
   * 判断是否存在{@link AttributeKey}
   */
  boolean contains(AttributeKey key);

  /**
   * 获取全部实例
   */
  List getAllInstances();
}
