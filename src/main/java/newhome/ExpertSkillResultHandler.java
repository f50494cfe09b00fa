package newhome;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Each method follows the Kotlin suspend convention: the trailing Continuation receives the
 * result.
 */
public interface ExpertSkillResultHandler {
    Object activateSkillResult(long skillId, Continuation $completion);

    Object fetchSuggestionsResult(List suggestions, Continuation $completion);

    Object skillDetailResult(long skillId, String source, Continuation $completion);
}
