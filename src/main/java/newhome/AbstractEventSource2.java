/*
 * Abstract Flow type declaring no members, leaving collect to concrete subclasses.
 */
package newhome;

import kotlinx.coroutines.flow.Flow;

public abstract class AbstractEventSource2 implements Flow {}
