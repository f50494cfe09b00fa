package cn.evterel.app.feature.common.platform

import android.app.Activity
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.core.AccountLoginGate
import cn.evterel.app.feature.common.core.AccountStateStore
import kotlinx.coroutines.runBlocking
import newhome.AccountSessionStore
import newhome.AuthenticationFactory
import newhome.DevServerFixture
import newhome.IdentityScopeRegistry
import newhome.ResolvedIdentity
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.views
import newhome.SharedServices
import newhome.UserSessionProvider
import newhome.startAndAgree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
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
class LoginFromHomeTest : DevServerFixture() {
    @Test
    fun loginButtonSignsIn() {
        signInFromHome(server)
        // The account's BDUSS reaches the web views' cookie store (BdussCookieSync; Robolectric's store keys cookies by
        // the URL's host, not their Domain attribute; the writes run on IO threads: read it again until they settle).
        await { CookieManager.getInstance().getCookie("https://baidu.com").orEmpty().contains("BDUSS=") }
        // A restart keeps the user signed in: the next start's account core, still empty, restores the SDK's saved session.
        val uid = KoinPlatform.getKoin().get<UserSessionProvider>().currentAccount()!!.userId
        val store = AccountStateStore(AccountSessionStore())
        AuthenticationFactory.createAuthenticationService(store, AccountLoginGate(store, KoinPlatform.getKoin().get()))
            .apply { configure(SharedServices.getSharedInstance()) }.setupUserInfo()
        await { store.sessionRestored.value && store.currentAccount()?.userId == uid }
    }
}

/** The account and password login, in a started app of its own (its own sandbox). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.platform.password"])
class LoginWithPasswordTest : DevServerFixture() {
    /** The SMS page's 其他登录方式 -> 账密登录 opens the account and password page, whose login signs in. */
    @Test
    fun accountAndPasswordSignsIn() = signInByPassword(openLoginPage(server), "13812345678")
}

/** Two accounts signed in on this device and out again: the login page lists both (multi-account page). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.platform.multi"])
class MultiAccountLoginTest : DevServerFixture() {
    @Test
    fun pickingTheOtherAccountSignsInAsIt() {
        signInFromHome(server)
        val session = KoinPlatform.getKoin().get<UserSessionProvider>()
        val first = session.currentAccount()!!.userId
        signOut(session)
        signInByPassword(loginFromHome(), "alice")
        assertNotEquals(first, session.currentAccount()!!.userId)
        signOut(session)
        // Both history entries show as rows; the SMS account's row opens the SMS page for that account.
        val list = loginFromHome()
        await(extra = { viewTexts(list).toString() }) { views(list.window.decorView).count { it.isShown && idName(it).endsWith("new_login_login_btn") } == 2 }
        val row = views(list.window.decorView).first { v -> idName(v).endsWith("swipe_layout") && views(v).none { (it as? TextView)?.text == "alice" } }
        views(row).first { idName(it).endsWith("new_login_login_btn") }.performClick()
        val sms = nextActivity()
        await(extra = { viewTexts(sms).toString() }) { byId(sms, "new_login_phone_input") != null }
        signInBySms(sms)
        assertEquals(first, session.currentAccount()!!.userId)
    }
}

/** The multi-account page's 删除 down to one account the SDK remembers: the single-account page (page 5) signs it in. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.platform.single"])
class SingleAccountLoginTest : DevServerFixture() {
    @Test
    fun theOneRememberedAccountSignsInFromItsPage() {
        signInFromHome(server)
        val session = KoinPlatform.getKoin().get<UserSessionProvider>()
        signOut(session)
        signInByPassword(loginFromHome(), "alice")
        val alice = session.currentAccount()!!.userId
        signOut(session)
        // 删除 drops a row's entry from the screens' own history or the SDK's; each new login page asks again:
        // [alice, sms] -> [alice, sms (SDK's)] -> [sms (SDK's), alice (SDK's)] -> alice (SDK's) alone, on page 5.
        for (alicesRow in listOf(false, true, false)) {
            val list = loginFromHome()
            await(extra = { viewTexts(list).toString() }) { views(list.window.decorView).count { it.isShown && idName(it).endsWith("new_login_login_btn") } == 2 }
            val row = views(list.window.decorView).first { v -> idName(v).endsWith("swipe_layout") && views(v).any { (it as? TextView)?.text == "alice" } == alicesRow }
            views(row).first { idName(it).endsWith("new_login_delete_content") }.performClick()
            list.onBackPressed()
            idle(500)
        }
        val page = loginFromHome()
        await(extra = { viewTexts(page).toString() }) { (byId(page, "new_login_nick_name") as? TextView)?.text == "alice" }
        byId(page, "iv_login_dialog_agreement_selector")?.performClick()
        byId(page, "sapi_sdk_new_login_button")!!.performClick()
        await { session.currentAccount()?.userId == alice }
    }
}

private fun signOut(session: UserSessionProvider) {
    runBlocking { session.logout() }
    await { "登录" in texts() }
}

private fun loginFromHome(): Activity {
    // Home's buttons drop a tap that comes within 500 ms (wall clock) of the last one they took.
    Thread.sleep(500)
    tapText("登录")
    idle(500)
    return nextActivity()
}

/** On the SMS [login] page: 其他登录方式 -> 账密登录, then [name] and a password sign in. */
private fun signInByPassword(login: Activity, name: String) {
    await(extra = { viewTexts(login).toString() }) { byId(login, "new_login_other_login_way") != null }
    byId(login, "new_login_other_login_way")!!.performClick()
    val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    views(dialog.window!!.decorView).first { v -> v.isClickable && views(v).any { (it as? TextView)?.text == "账密登录" } }.performClick()
    val page = nextActivity()
    await(extra = { viewTexts(page).toString() }) { byId(page, "new_login_account_name") != null }
    // A remembered account comes prefilled: switch to typing another.
    byId(page, "new_login_change_phone_number")?.performClick()
    views(byId(page, "new_login_account_name")!!).filterIsInstance<EditText>().first().setText(name)
    views(byId(page, "new_login_password")!!).filterIsInstance<EditText>().first().setText("secret123")
    byId(page, "iv_login_dialog_agreement_selector")?.performClick()
    byId(page, "new_login_button")!!.performClick()
    await(extra = { viewTexts(page).toString() }) { "user" in texts() && "登录" !in texts() }
}

/**
 * Starts the app, agrees, taps home's 登录 and signs in by SMS code: home shows the account, and its identity has come
 * (home's composer is built anew for each identity, IdentityScopeRegistry: what a tap opened on the one before is gone).
 */
internal fun signInFromHome(server: DevServer) {
    signInBySms(openLoginPage(server))
    await { (KoinPlatform.getKoin().get<IdentityScopeRegistry>().owner.value.context as? ResolvedIdentity)?.isLoggedIn == true }
}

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

/** Starts the app, agrees, closes the new-user gift (signed out, it shows over home) and taps home's 登录: the passport's login page. */
private fun openLoginPage(server: DevServer): Activity {
    startAndAgree(server)
    await { "登录" in texts() }
    awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.onBackPressed()
    tapText("登录")
    idle(500)
    return nextActivity()
}

internal fun nextActivity(): Activity {
    // A permission request that the started app makes meanwhile (no component: the system's dialog) is passed over.
    val intent = awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null } }
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    idle(500)
    return activity
}

private fun byId(activity: Activity, name: String) = byId(activity.window.decorView, name)

private fun byId(root: View, name: String) = views(root).firstOrNull { it.isShown && idName(it).endsWith(name) }

private fun viewTexts(activity: Activity) = views(activity.window.decorView)
    .filter { it.isShown }.map { "${it.javaClass.simpleName}#${idName(it)}:${(it as? TextView)?.text ?: ""}" }.toList()

private fun idName(v: View) = if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?")
