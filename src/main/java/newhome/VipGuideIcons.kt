package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** The home feature's drawables: the receiver of the accessors that HomeDrawables holds. */
object VipGuideIcons

val VipGuideIcons.appLogo: DrawableResource get() = HomeDrawables.getKukuLogo(this)

val VipGuideIcons.appLogoDark: DrawableResource get() = HomeDrawables.getKukuLogoDark(this)

val VipGuideIcons.topBarNewSession: DrawableResource get() = HomeDrawables.getTopBarNewSession(this)

val VipGuideIcons.vipDiamond: DrawableResource get() = HomeDrawables.getVipDiamond(this)

val VipGuideIcons.vipGuideBarClose: DrawableResource get() = HomeDrawables.getVipGuideBarClose(this)

/** The app logo at the bottom of the splash background. */
@Composable
fun kukuSplashBottomLogo(): Painter = painterResource(VipGuideIcons.appLogo)
