/*
 * Abstract base class with no members, adding no behavior of its own.
 */
package newhome;

public abstract class SkillItemBase {
}
