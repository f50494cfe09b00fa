/*
 * An abstract subclass of TaskBase2 that adds no members.
 */
package newhome;

public abstract class TaskBase extends TaskBase2 {
}
