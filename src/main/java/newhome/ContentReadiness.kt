package newhome

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * How a web view waits for its page's first content (awaitFirstContent): the probe [script] runs
 * every [pollInterval] (each run given [evaluateTimeout]); a painted page without content is let
 * through after [relaxAfter], any page after [timeout]. A blank probe uses [DEFAULT_PROBE], which
 * answers `state=content|empty;painted=1|0`.
 */
data class ContentReadiness(
    private val probe: String,
    val pollInterval: Duration = 150.milliseconds,
    val evaluateTimeout: Duration = 500.milliseconds,
    val relaxAfter: Duration = 1.5.seconds,
    val timeout: Duration = 5.seconds,
) {
    val script: String get() = probe.ifBlank { DEFAULT_PROBE }

    companion object {
        const val DEFAULT_PROBE: String =
            "(function(){var b=document.body;var t=b?(b.innerText||'').trim().length:0;" +
                "var p=!!b&&document.readyState!=='loading'&&b.getBoundingClientRect().height>0;" +
                "return 'state='+(t>0?'content':'empty')+';painted='+(p?1:0);})()"
    }
}
