/*
 * Abstract class that implements ContinuationState and adds no members of its own.
 */
package newhome;

public abstract class SkillSpanBase implements ContinuationState {
}
