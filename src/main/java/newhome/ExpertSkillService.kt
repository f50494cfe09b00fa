/*
 * Declares the suspending server calls of the expert and skill pages. ExpertSkillModuleFactory
 * binds DefaultExpertSkillApi to this interface, and a new instance is created for each injection.
 */
package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab

interface ExpertSkillService {
    suspend fun authorize()

    suspend fun categories(tab: ExpertSkillTab, scope: ExpertSkillScope): List<ExpertSkillCategory>

    suspend fun detail(id: Long, scope: ExpertSkillScope): ExpertSkillItem

    suspend fun featureAuth(): Int

    // A page holds 18 items unless the caller asks for another size.
    suspend fun list(
        tab: ExpertSkillTab,
        scope: ExpertSkillScope,
        topicId: String,
        page: Int,
        pageSize: Int = 18,
    ): ExpertSkillPage

    suspend fun markdown(key: String): String

    /**
     * Search covers one tab per call and, like list, asks for 18 items per page unless pageSize is
     * given.
     */
    suspend fun search(tab: ExpertSkillTab, query: String, page: Int, pageSize: Int = 18): ExpertSkillPage

    suspend fun updateStatus(key: String, id: Long, scope: ExpertSkillScope): ExpertSkillActionResult
}
