package cn.evterel.app.feature.onboardingprofile

import cn.evterel.app.feature.common.platform.signInFromHome
import java.net.URL
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding questionnaire in the started app: the start restores the (empty) saved session, so once the user
 * signs in on home, HomeGlobalOverlay hands the account to the questionnaire, which asks the guide status (the dev
 * server: 2, not answered) and shows; 跳过 closes it and reports the skip, after which the status says answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.onboardingprofile"])
class OnboardingProfileFromHomeTest : DevServerFixture() {
    @Test
    fun signingInOnHomeAsksTheQuestionnaireAndItsSkipIsReported() {
        signInFromHome(server)
        await { "跳过" in texts() }
        tapText("跳过")
        await { "跳过" !in texts() && "\"status\":3" in URL(server.baseUrl + "/api/genflowpro/guide/status").readText() }
    }
}
