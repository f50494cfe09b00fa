/*
 * Abstract Flow implementation with no members; subclasses must supply collect.
 */
package newhome;

import kotlinx.coroutines.flow.Flow;

public abstract class AbstractEmptyAdapter implements Flow {}
