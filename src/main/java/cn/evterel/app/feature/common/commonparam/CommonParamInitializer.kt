/*
 * Registers the network layer's shared request parameters by giving injectNetworkParams one block
 * each for the base URL, account cookies, platform parameters, user agent and signature
 * parameters. Unless passed in, the credential provider comes from the Koin root scope. Both
 * suspend helpers read credentials when their block runs. With no credentials, the cookies keep
 * only the fixed gfprotpl entry and the signature block returns an empty HttpParams.
 */
package cn.evterel.app.feature.common.commonparam

import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.plugins.HttpClientPlugin
import newhome.ChannelNameProvider
import org.koin.mp.KoinPlatform
import newhome.BaiduIdCookieStore as ClientIdStore
import newhome.CredentialProvider
import newhome.PlatformParams
import newhome.HttpParams
import newhome.ParamsFactory
import newhome.SignatureHelper
import newhome.UserSignCredential

// 注册网络公参：接口地址、账号 Cookie、平台参数、UA 与签名参数。
// @param baseUrl 网络接口地址
internal fun initCommonParams(
    // The base-URL setting already made (NetworkContext's config: a run on this machine points it at its server) stays.
    baseUrl: String = NetworkContext.config.baseUrl().ifBlank { "https://api.example" },
    credentialProvider: CredentialProvider = KoinPlatform.getKoin().scopeRegistry.rootScope
        .get(CredentialProvider::class, null, null),
    additionalPlugins: List<HttpClientPlugin<*, *>> = emptyList(),
) {
    // One PlatformParams feeds the platform, user-agent and signature providers, so all three read
    // the same device values.
    val platformParams = PlatformParams()

    // The blocks are lambdas, so cookies, platform parameters and signatures are computed whenever
    // injectNetworkParams invokes them; only baseUrl is fixed when this function is called.
    injectNetworkParams(
        baseUrlBlock = { baseUrl },
        cookieBlock = { loadAccountCookies(credentialProvider) },
        commonParamsBlock = { platformParams.platformParams() },
        userAgentBlock = { platformParams.userAgent },
        userSignBlock = { loadUserSignParams(credentialProvider, platformParams) },
        additionalPlugins = additionalPlugins,
    )
}

// 账号 Cookie 公参；空白值按缺失处理
private suspend fun loadAccountCookies(credentialProvider: CredentialProvider): HttpParams =
    credentialProvider.credentials().let { credentials ->
        ParamsFactory.build {
            put("BDUSS", credentials?.bduss?.takeIf { it.isNotBlank() })
            put("STOKEN", credentials?.stoken?.takeIf { it.isNotBlank() })
            // BAIDUID follows login state: with no credentials it is null even when ClientIdStore
            // holds a value.
            put("BAIDUID", if (credentials != null) ClientIdStore.get()?.takeIf { it.isNotBlank() } else null)
            put("gfprotpl", "genflowpro")
        }
    }

// 通用平台参数
private fun PlatformParams.platformParams(): HttpParams = ParamsFactory.build {
    put("clienttype", defaultValue)
    put("app_id", appId)
    put("channel", ChannelNameProvider.INSTANCE.channel)
    put("version", deviceIdentifier)
    put("cuid", secondaryIdentifier)
}

// 签名参数；未登录时返回空参数
private suspend fun loadUserSignParams(
    credentialProvider: CredentialProvider,
    platformParams: PlatformParams,
): HttpParams {
    val credentials = credentialProvider.credentials() ?: return HttpParams()
    // Unlike the cookie block, this passes bduss as it is, with no blank check, together with the
    // source user id and the shared primary secret.
    val userSignCredentials = UserSignCredential(
        credentials.bduss,
        credentials.sourceUserId,
        SignatureHelper.INSTANCE.primarySecret,
    )
    return SignatureHelper.INSTANCE.createParams(userSignCredentials, platformParams)
}
