/*
 * Indexes a TaskSource's tasks by name once, at construction, and answers all lookups from that
 * map.
 */
package newhome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务注册中心。
 */
public class TaskRegistry {
  // 任务来源。
  public TaskSource source;
  // 按名称缓存任务。
  public Map tasksByName = new HashMap();

  /**
   * Tasks that share a name overwrite each other, so the last one listed wins.
   */
  public TaskRegistry(TaskSource s) {
    // 保存任务来源。
    this.source = s;

    // 初始化任务映射。
    for (RegisteredTask t : (List<RegisteredTask>) s.getTasks()) {
      // 以任务名称建立索引。
      tasksByName.put(t.getName(), t);
    }
  }

  public List getTasks() {
    // Builds a new list on each call, in HashMap order rather than source order.
    return new ArrayList(tasksByName.values());
  }

  public RegisteredTask getTask(String n) {
    // 按任务名称返回任务。
    return (RegisteredTask) tasksByName.get(n);
  }

  public static interface TaskSource {
    List getTasks();
  }
}
