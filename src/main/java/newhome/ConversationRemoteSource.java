package newhome;

/**
 * load, fetch and search take a continuation and return Object.
 */
public interface ConversationRemoteSource {

    Object load(rn1 continuation);

    Object fetch(String chatUid, rn1 continuation);

    Object search(String keyword, rn1 continuation);

    void clear();

    void remove(String uniId);
}
