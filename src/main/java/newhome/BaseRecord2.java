/*
 * Abstract base that adds no members to kotlinx.coroutines Flow, so each subclass must supply the
 * collect behaviour itself.
 */
package newhome;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseRecord2 implements Flow {
}
