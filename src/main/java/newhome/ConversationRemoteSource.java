package newhome;

import kotlin.coroutines.Continuation;

/**
 * load, fetch and search take a continuation and return Object.
 */
public interface ConversationRemoteSource {

    Object load(Continuation continuation);

    Object fetch(String chatUid, Continuation continuation);

    Object search(String keyword, Continuation continuation);

    void clear();

    void remove(String uniId);
}
