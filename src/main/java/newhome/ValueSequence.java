package newhome;

import java.util.Iterator;

/**
 * 值序列。
 */
public interface ValueSequence {
  // 返回内容迭代器。
  Iterator iterator();

  // 执行变换并返回变换后的数据。
  Object transform(Object value);
}
