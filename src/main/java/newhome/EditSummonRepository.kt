package newhome

import cn.evterel.app.feature.edit.data.EditSummonRole
import cn.evterel.app.feature.edit.data.EditSummonScope

/**
 * The summon panel's source: a role's categories and one page of its items. A Kotlin suspend
 * interface (the Java form's trailing Continuation could not be implemented from Kotlin).
 */
interface EditSummonRepository {
    suspend fun loadCategories(role: EditSummonRole, scope: EditSummonScope): List<HeaderPresentation>

    suspend fun loadItems(role: EditSummonRole, scope: EditSummonScope, categoryKey: String?, page: Int): EditSummonPage
}

/** The summon panel's name for its repository. */
typealias EditSummonRepositoryImpl = EditSummonRepository
