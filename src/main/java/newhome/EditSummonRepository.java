package newhome;

import cn.evterel.app.feature.edit.data.EditSummonRole;
import cn.evterel.app.feature.edit.data.EditSummonScope;
import kotlin.coroutines.Continuation;

/**
 * Both methods return Object so a suspension marker can stand in for the result.
 */
public interface EditSummonRepository {
    Object loadCategories(EditSummonRole editSummonRole, EditSummonScope editSummonScope, Continuation continuation);

    Object loadItems(EditSummonRole editSummonRole, EditSummonScope editSummonScope, String str, int i, Continuation continuation);
}
