package newhome;

/**
 * The base that TaskBase extends (declared nowhere else). TaskBase adds no members and nothing
 * calls any on it, so this base declares none either.
 */
public abstract class TaskBase2 {
}
