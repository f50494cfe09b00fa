/*
 * Task that carries a priority, 5 by default, and orders itself so that higher priorities come
 * first.
 */
package newhome;

public abstract class PriorityTask implements Prioritized {
   public int priority;

   public PriorityTask() {
      this(5);
   }

   // Higher priority sorts first
   public int comparePriority(PriorityTask other) {
      // With this at 8 and other at 5 the result is -3, which places this first.
      return other.priority - this.priority;
   }

   @Override
   public int compareTo(Object other) {
      return comparePriority((PriorityTask) other);
   }

   @Override
   public void run() {
      this.execute();
   }

   public PriorityTask(int priority) {
      this.priority = priority;
   }

   public abstract void execute();
}
