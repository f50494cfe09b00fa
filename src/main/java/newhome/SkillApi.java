package newhome;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Each call takes a Continuation last and returns a plain Object.
 */
public interface SkillApi {
    Object activateSkill(long skillId, Continuation continuation);

    Object getSkillList(List requestBody, Continuation continuation);

    Object skillDetail(long skillId, String sessionId, Continuation continuation);
}
