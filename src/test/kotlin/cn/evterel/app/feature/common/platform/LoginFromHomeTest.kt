package cn.evterel.app.feature.common.platform

import android.app.Activity
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import cn.evterel.app.MainActivity
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.foundation.network.NetworkContext
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.views
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Log in from the started app: home's top-bar login button -> AndroidAuthenticationService.startLogin -> the
 * passport's login screens (in-tree newlogin) with what the user types -> a signed-in account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.platform"])
class LoginFromHomeTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun loginButtonSignsIn() {
        signInFromHome(server)
        // The account's BDUSS reaches the web views' cookie store (BdussCookieSync; Robolectric's store keys cookies by
        // the URL's host, not their Domain attribute, and is not thread-safe: read it again until the writes settle).
        await { runCatching { CookieManager.getInstance().getCookie("https://baidu.com") }.getOrNull().orEmpty().contains("BDUSS=") }
    }
}

/** The account and password login, in a started app of its own (its own sandbox). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.platform.password"])
class LoginWithPasswordTest {
    private val server = DevServer.start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /** The SMS page's 其他登录方式 -> 账密登录 opens the account and password page, whose login signs in. */
    @Test
    fun accountAndPasswordSignsIn() {
        val login = openLoginPage(server)
        await(extra = { viewTexts(login).toString() }) { byId(login, "new_login_other_login_way") != null }
        byId(login, "new_login_other_login_way")!!.performClick()
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        views(dialog.window!!.decorView).first { v -> v.isClickable && views(v).any { (it as? TextView)?.text == "账密登录" } }.performClick()
        val page = nextActivity()
        await(extra = { viewTexts(page).toString() }) { byId(page, "new_login_account_name") != null }
        views(byId(page, "new_login_account_name")!!).filterIsInstance<EditText>().first().setText("13812345678")
        views(byId(page, "new_login_password")!!).filterIsInstance<EditText>().first().setText("secret123")
        byId(page, "iv_login_dialog_agreement_selector")?.performClick()
        byId(page, "new_login_button")!!.performClick()
        await(extra = { viewTexts(page).toString() }) { "user" in texts() && "登录" !in texts() }
    }
}

/** Starts the app, agrees, taps home's 登录 and signs in by SMS code: home shows the account. */
internal fun signInFromHome(server: DevServer) = signInBySms(openLoginPage(server))

/** Signs in on the passport's [login] page by SMS code; [signedIn] by default: home shows the account. */
internal fun signInBySms(login: Activity, signedIn: () -> Boolean = { "user" in texts() && "登录" !in texts() }) {
    // The login types load first (history, one-tap, shared accounts); the SMS page follows.
    await(extra = { viewTexts(login).toString() }) { byId(login, "new_login_phone_input") != null }
    views(byId(login, "new_login_phone_input")!!).filterIsInstance<EditText>().first().setText("13812345678")
    byId(login, "iv_login_dialog_agreement_selector")!!.performClick()
    byId(login, "new_login_button")!!.performClick()
    // The half page shows the code step in place (NewLoginSmsLayout); six digits complete it.
    await(extra = { viewTexts(login).toString() }) { byId(login, "et_input_code") != null }
    (byId(login, "et_input_code") as EditText).setText("123456")
    // Signed in: the top bar shows the account's nickname (the dev server's profile) in place of 登录.
    await(check = signedIn)
}

/** Starts the app, agrees, and taps home's 登录: the passport's login page. */
private fun openLoginPage(server: DevServer): Activity {
    val config = NetworkContext.config
    NetworkContext.init {
        setBaseUrl { server.baseUrl }; httpClient = config.httpClient; isSuccess = config.isSuccess; failureParser = config.failureParser
    }
    Robolectric.buildActivity(MainActivity::class.java).setup()
    await { "同意" in texts() }
    tapText("同意")
    // The consent's start chain sets the app's own base URL (initCommonParams): once it is done, point it back at the dev server.
    await { "登录" in texts() && PrivacyConsentManager.statusFlow.value == PrivacyConsentStatus.StartupReady }
    NetworkContext.init { setBaseUrl { server.baseUrl } }
    tapText("登录")
    idle(500)
    return nextActivity()
}

internal fun nextActivity(): Activity {
    await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    idle(500)
    return activity
}

private fun byId(activity: Activity, name: String) = byId(activity.window.decorView, name)

private fun byId(root: View, name: String) = views(root).firstOrNull { it.isShown && idName(it).endsWith(name) }

private fun viewTexts(activity: Activity) = views(activity.window.decorView)
    .filter { it.isShown }.map { "${it.javaClass.simpleName}#${idName(it)}:${(it as? TextView)?.text ?: ""}" }.toList()

private fun idName(v: View) = if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?")
