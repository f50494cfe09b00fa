package newhome

import cn.evterel.app.foundation.network.ApiResult

/** The summon panel's skill calls: a role's categories and one page of its skills. */
interface EditSummonApi {
    suspend fun categories(role: String, scope: String): ApiResult<SkillEnvelope<CategoryListData>>

    suspend fun list(role: String, scope: String, keyword: String?, page: Int, size: Int): ApiResult<SkillEnvelope<SkillListDto>>
}
