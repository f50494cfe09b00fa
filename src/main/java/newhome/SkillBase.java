/*
 * Abstract main dispatcher that also implements Delay, declaring no members of its own.
 */
package newhome;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class SkillBase extends MainCoroutineDispatcher implements Delay {
}
