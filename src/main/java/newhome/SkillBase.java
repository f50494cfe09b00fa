package newhome;

/**
 * Declares no members of its own, only inherited and interface behaviour.
 */
public abstract class SkillBase extends MainDispatcher implements DelayedScheduler {
}
