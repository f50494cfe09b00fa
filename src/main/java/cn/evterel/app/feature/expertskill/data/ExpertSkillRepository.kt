/*
 * Thin data layer over ExpertSkillService where most calls pass straight through. Detail loading
 * adds a remote Markdown body, and searchBoth runs two searches at the same time. A failed
 * Markdown fetch becomes null so details still open, while coroutine cancellation is rethrown.
 */
package cn.evterel.app.feature.expertskill.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import newhome.AppGraph
import newhome.ExpertSkillCategory
import newhome.ExpertSkillDetail
import newhome.ExpertSkillItem
import newhome.ExpertSkillPage
import newhome.ExpertSkillSearchResult
import newhome.ExpertSkillService
import org.koin.core.annotation.Single

@Single
internal class ExpertSkillRepository(
    private val api: ExpertSkillService,
) {
    suspend fun authorize() {
        api.authorize()
    }

    suspend fun browse(
        tab: ExpertSkillTab,
        scope: ExpertSkillScope,
        category: String?,
        page: Int,
    ): ExpertSkillPage = api.list(tab, scope, category.orEmpty(), page)

    suspend fun categories(tab: ExpertSkillTab): List<ExpertSkillCategory> =
        api.categories(tab, ExpertSkillScope.Public)

    suspend fun detail(id: Long, scope: ExpertSkillScope): ExpertSkillDetail {
        val item = api.detail(id, scope)
        // A Markdown failure only leaves the body null, but a failing detail call propagates.
        return ExpertSkillDetail(item, loadMarkdown(item))
    }

    /**
     * 用已有条目取详情，不再请求详情接口；正文照常拉远端 Markdown。
     */
    suspend fun detailFrom(item: ExpertSkillItem): ExpertSkillDetail =
        ExpertSkillDetail(item, loadMarkdown(item))

    /**
     * 功能开关。
     */
    suspend fun featureAuth(): Int = api.featureAuth()

    suspend fun updateStatus(action: String, id: Long, scope: ExpertSkillScope) =
        api.updateStatus(action, id, scope)

    /** 同时查专家与技能，各取第一页。 */
    suspend fun searchBoth(query: String): ExpertSkillSearchResult = coroutineScope {
        val experts = async { api.search(ExpertSkillTab.Expert, query, 1) }
        val skills = async { api.search(ExpertSkillTab.Skill, query, 1) }
        // If either search fails, coroutineScope cancels the other and rethrows, so no partial
        // result is returned.
        ExpertSkillSearchResult(experts.await(), skills.await())
    }

    /**
     * 按类取一页搜索结果。
     */
    suspend fun searchPage(tab: ExpertSkillTab, query: String, page: Int): ExpertSkillPage =
        api.search(tab, query, page)

    /**
     * 拉详情指向的远端 Markdown 正文。
     *
     * URL 缺失或取正文失败都不阻塞打开详情，返回 null。
     */
    private suspend fun loadMarkdown(item: ExpertSkillItem): String? {
        val url = item.markdownUrl ?: return null
        // A blank URL is handled like a missing one, and no request is made.
        if (url.isBlank()) return null
        return try {
            api.markdown(url)
        } catch (e: CancellationException) {
            // 协程取消必须上抛，不能当"正文拉失败"吞掉。
            throw e
        } catch (e: Throwable) {
            AppGraph.logger.w(tag = "expertSkill") {
                "详情正文拉取失败，回落到短描述：${e.message}"
            }
            null
        }
    }

}
