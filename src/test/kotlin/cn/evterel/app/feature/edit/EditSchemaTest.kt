/*
 * Checks that home skill links (type 104, action use_skill) resolved through RouterManager come
 * out as new-conversation intents on the left-side event channel. The test registers one channel
 * in Koin, collects its events on an unconfined scope, resolves two parsed links, drains the main
 * looper and then reads the two events in order. The link with skill id "12" carries the skill and
 * its prefill text; the one with "12a" yields a conversation with no skill use.
 */
package cn.evterel.app.feature.edit

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.shared.schema.RouterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.HomeIntent
import newhome.SchemaParser
import newhome.SkillOrText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditSchemaTest {
    @After
    fun tearDown() {
        // Koin's global context is stopped after each test so the next startKoin does not find one
        // already running.
        stopKoin()
    }

    @Test
    fun aSkillLinkStartsANewConversationWithThatSkillAndABadIdStartsOneWithout() {
        val channel = LeftSiderEventChannel()
        // The channel is a Koin single, so any code that looks it up through Koin gets the
        // instance collected here.
        startKoin { modules(module { single { channel } }) }
        val received = mutableListOf<Any?>()
        // Unconfined starts the collector at once on the launching thread, so it subscribes before
        // either link is resolved.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { channel.events.collect { received += it } }

        RouterManager.resolve(SchemaParser.parse("sampleapp://home?type=104&action=use_skill&skill_id=12&skill_name=pdf&skill_scope=sys&initialText=sum")!!)
        RouterManager.resolve(SchemaParser.parse("sampleapp://home?type=104&action=use_skill&skill_id=12a&skill_name=pdf")!!)
        // Runs work queued on the main looper before the collector is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        // Destructuring needs at least two events, the first from the "12" link and the second
        // from "12a"; fewer events or another type fails here.
        val (withSkill, without) = received.map { it as HomeIntent.NewConversation }
        assertEquals("sum", withSkill.prefillText)
        assertEquals("use_skill", withSkill.expertSkillUse!!.action)
        val skill = withSkill.expertSkillUse!!.skills.single() as SkillOrText.Skill
        // The link gives only skill_name, and "pdf" is expected as both the name and the display
        // name.
        assertEquals(listOf("12", "pdf", "pdf", "sys"), listOf(skill.skillId, skill.skillName, skill.displayName, skill.scope))
        assertNull(without.expertSkillUse)
    }
}
