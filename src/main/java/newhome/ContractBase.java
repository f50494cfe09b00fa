/*
 * Declares no members of its own; each subclass must supply Flow's collect itself.
 */
package newhome;

import kotlinx.coroutines.flow.Flow;

public abstract class ContractBase implements Flow {}
