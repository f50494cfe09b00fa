/*
 * Provides a Ktor client plugin that checks each outgoing send against the current identity
 * context and aborts requests tied to a stale one. The identity source is looked up in Koin's root
 * scope on first use, not when the plugin is created. Requests whose coroutine context carries no
 * identity element pass through unchecked.
 */
package cn.evterel.app.feature.common.enterpriseadapter

import org.koin.mp.KoinPlatform
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import java.util.concurrent.CancellationException
import newhome.CoroutineKey
import newhome.EditComposerStateSource

internal fun requestIdentityGuardPlugin(): ClientPlugin<Unit> {
    val identitySource = lazy { resolveIdentitySource() }

    return createClientPlugin("RequestIdentityGuard") { installGuard(identitySource, this) }
}

private fun installGuard(
        identitySource: Lazy<EditComposerStateSource>,
        builder: ClientPluginBuilder<Unit>,
) {
    builder.on(Send) { request ->
        // Cancel requests started under an identity context that is no longer the current one.
        val element = kotlin.coroutines.coroutineContext[CoroutineKey.INSTANCE]
        if (element != null) {
            // A null current identity yields a null token, which differs from any non-null token
            // in the element, so the request is cancelled.
            val current = readIdentitySource(identitySource).current()?.token
            if (current != element.token) {
                // Throwing here means proceed is never reached, so the request does not go out.
                throw CancellationException("业务上下文已改变，取消请求")
            }
        }
        proceed(request)
    }
}

private fun resolveIdentitySource(): EditComposerStateSource {
    return KoinPlatform.getKoin().scopeRegistry.rootScope.get(
            EditComposerStateSource::class,
            null,
            null,
    ) as EditComposerStateSource
}

private fun readIdentitySource(identitySource: Lazy<EditComposerStateSource>): EditComposerStateSource {
    return identitySource.value
}
