/*
 * Empty abstract base declaring Flow while implementing none of its methods, which are left to
 * concrete subclasses.
 */
package newhome;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseCapability
  implements Flow
{
}
