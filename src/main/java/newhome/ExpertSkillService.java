package newhome;

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope;
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab;
import kotlin.coroutines.Continuation;

public interface ExpertSkillService {

    // Calls search with the default page size when bit 8 of mask is set
    static Object searchWithDefaults(ExpertSkillService service, ExpertSkillTab tab, String query, int page, int pageSize,
            Continuation continuation, int mask, Object superCall) {
        // Only a null superCall is accepted. Anything else throws.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
        }
        // Bit 8 marks pageSize as omitted, so 18 replaces it. Other bits are ignored, and tab,
        // query and page pass through unchanged.
        return service.search(tab, query, page, (mask & 8) != 0 ? 18 : pageSize, continuation);
    }

    // Calls list with the default page size when bit 0x10 of mask is set
    static Object listWithDefaults(ExpertSkillService service, ExpertSkillTab tab, ExpertSkillScope scope, String topicId,
            int page, int pageSize, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: list");
        }
        // This is the same rule with bit 0x10. For example, mask 0x10 turns any pageSize into 18.
        return service.list(tab, scope, topicId, page, (mask & 0x10) != 0 ? 18 : pageSize, continuation);
    }

    Object authorize(Continuation $completion);

    Object categories(ExpertSkillTab tab, ExpertSkillScope scope, Continuation $completion);

    Object detail(long id, ExpertSkillScope scope, Continuation $completion);

    Object featureAuth(Continuation $completion);

    Object list(ExpertSkillTab tab, ExpertSkillScope scope, String topicId, int page, int pageSize, Continuation $completion);

    Object markdown(String key, Continuation $completion);

    Object search(ExpertSkillTab tab, String query, int page, int pageSize, Continuation $completion);

    Object updateStatus(String key, long id, ExpertSkillScope scope, Continuation $completion);
}
