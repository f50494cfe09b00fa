package newhome;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * List 工具类。
 */
public abstract class ListUtils extends ListUtilsBase {

  /**
   * 对列表执行原地反转。
   *
   * @param $this$reverse 待反转的列表。
   */
  public static void reverse(List $this$reverse) {
    // The list must allow set; an unmodifiable list throws UnsupportedOperationException.
    Intrinsics.checkNotNullParameter($this$reverse, "<this>");
    //  Java 侧直接使用集合方法完成反转。
    Collections.reverse($this$reverse);
  }
}
