package newhome

import cn.evterel.app.feature.edit.data.EditSummonRole
import cn.evterel.app.feature.edit.data.EditSummonScope

/**
 * The summon panel: the role and scope shown, their categories and the picked one, the items
 * loaded so far with the paging and loading state, and the errors of a load and of a next page.
 */
data class EditSummonState(
    val role: EditSummonRole = EditSummonRole.SKILL,
    val scope: EditSummonScope = EditSummonScope.PUBLIC,
    val categories: List<EditSummonCategory> = emptyList(),
    val selectedCategory: String = "",
    val items: List<EditSummonItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val nextPage: Int = 1,
    val error: String? = null,
    val loadMoreError: String? = null,
)

/** The remembered categories and picked category of one role and scope. */
data class CategoriesKey(val role: EditSummonRole, val scope: EditSummonScope)

/** The cached list of one role, scope and category. */
data class SummonPageKey(val role: EditSummonRole, val scope: EditSummonScope, val category: String)

/** A cached list: its items and where its paging stands. */
data class SummonPageCache(val items: List<EditSummonItem>, val hasMore: Boolean, val nextPage: Int)
