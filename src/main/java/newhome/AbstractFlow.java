/*
 * Abstract base that implements the kotlinx coroutines Flow interface and adds no members.
 */
package newhome;

import kotlinx.coroutines.flow.Flow;

public abstract class AbstractFlow implements Flow {
}
