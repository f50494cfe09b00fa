/*
 * Fetches summon categories and paged summon items from the API, unwraps each response with
 * requireData, maps the DTOs through SummonMappers, and drops blank or duplicate entries before
 * returning them. Koin builds a new instance on each request and binds it to EditSummonRepository.
 */
package cn.evterel.app.feature.edit.data

import newhome.EditSummonApi
import newhome.EditSummonPage
import newhome.EditSummonRepository
import newhome.HeaderPresentation
import newhome.requireData
import newhome.resolveHasMore
import newhome.SummonMappers
import org.koin.core.annotation.Factory

@Factory(binds = [EditSummonRepository::class])
class DefaultEditSummonRepository(
    private val api: EditSummonApi,
) : EditSummonRepository {
    override suspend fun loadCategories(
        role: EditSummonRole,
        scope: EditSummonScope,
    ): List<HeaderPresentation> {
        val response = api.categories(role = role.raw, scope = scope.raw)
        // Blank values or display names are removed before de-duplication, and distinctBy keeps
        // the first category seen for each value.
        return response
            .requireData()
            .list
            .map { category -> SummonMappers.toHeaderPresentation(category) }
            .filter { category ->
                category.value.isNotBlank() && category.displayName.isNotBlank()
            }
            .distinctBy { category -> category.value }
    }

    override suspend fun loadItems(
        role: EditSummonRole,
        scope: EditSummonScope,
        keyword: String?,
        page: Int,
    ): EditSummonPage {
        val response = api.list(
            role = role.raw,
            scope = scope.raw,
            keyword = keyword,
            page = page,
            size = 20,
        )
        val data = response.requireData()
        // Falls back to 20, the requested size, when the server omits pageSize or sends zero or a
        // negative number.
        val pageSize = data.pageSize?.takeIf { it > 0 } ?: 20
        val items = data.list
            .map { dto -> SummonMappers.toSummonModel(dto) }
            // Only positive ids that fit into an Int are accepted.
            .filter { item ->
                item.skillId in 1L..Int.MAX_VALUE && item.name.isNotBlank()
            }
            .distinctBy { item -> item.skillId }
        // The count passed to resolveHasMore is the raw list size, taken before filtering and
        // de-duplication.
        return EditSummonPage(
            items,
            resolveHasMore(data.total, page, data.list.size, pageSize),
        )
    }
}
