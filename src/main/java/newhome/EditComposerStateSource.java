package newhome;

/**
 * Supplies the current composer state and a stream of its changes.
 */
public interface EditComposerStateSource {
    EditComposerState current();

    Flow2 getChanges();
}
