package newhome

import cn.evterel.app.foundation.ubc.UbcPublicParams
import cn.evterel.app.foundation.ubc.UbcPublicParamsProvider
import cn.evterel.app.foundation.ubc.UbcTracker
import org.koin.mp.KoinPlatform

/**
 * Hands UbcTracker the public params each event carries, read afresh on every event: the signed-in
 * account's uk (none while signed out) and the device id. AppInitializer calls it once privacy
 * consent is given, since the device id may only be read from then on.
 */
fun registerPublicParams() {
    UbcTracker.registerPublicParamsProvider(object : UbcPublicParamsProvider {
        override fun provide(): UbcPublicParams = UbcPublicParams(
            uk = KoinPlatform.getKoinOrNull()?.getOrNull<UserSessionProvider>()
                ?.currentAccount()?.uk?.takeIf { it.isNotBlank() },
            devuid = PlatformParams().secondaryIdentifier,
        )
    })
}
