/*
 * Supplies the current ResolvedIdentity plus a Flow of its changes.
 */
package newhome;

import kotlinx.coroutines.flow.Flow;

public interface EditComposerStateSource {
    ResolvedIdentity current();

    Flow getChanges();
}
