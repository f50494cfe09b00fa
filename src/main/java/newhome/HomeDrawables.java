/*
 * Supplies the home feature's Compose Multiplatform drawable resources, each built once on first
 * access. Every resource has a create method that wraps one file path under the home feature's
 * composeResources drawable folder in a DrawableResource with a single, qualifier-free
 * ResourceItem. A static Lazy field calls that method, and the matching getter returns the cached
 * value. The getters take a VipGuideIcons argument that they never read, so the result does not
 * depend on it.
 */
package newhome;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public abstract class HomeDrawables {
    /**
     * Kotlin's lazy uses its synchronized mode by default, so concurrent first reads still run
     * each create method once per field.
     */
    public static final Lazy kukuLogo$delegate = LazyKt.lazy(HomeDrawables::createKukuLogo);
    public static final Lazy kukuLogoDark$delegate = LazyKt.lazy(HomeDrawables::createKukuLogoDark);
    public static final Lazy newChatIcon$delegate = LazyKt.lazy(HomeDrawables::createNewChatIcon);
    public static final Lazy topBarNewSession$delegate = LazyKt.lazy(HomeDrawables::createTopBarNewSession);
    public static final Lazy vipDiamond$delegate = LazyKt.lazy(HomeDrawables::createVipDiamond);
    public static final Lazy vipGuideBarClose$delegate = LazyKt.lazy(HomeDrawables::createVipGuideBarClose);

    /**
     * Casts the Lazy value back to DrawableResource; the first call triggers createKukuLogo.
     */
    public static final DrawableResource getKukuLogo(VipGuideIcons vipGuideIcons) {
        return (DrawableResource) kukuLogo$delegate.getValue();
    }

    public static final DrawableResource getKukuLogoDark(VipGuideIcons vipGuideIcons) {
        return (DrawableResource) kukuLogoDark$delegate.getValue();
    }

    public static final DrawableResource getTopBarNewSession(VipGuideIcons vipGuideIcons) {
        return (DrawableResource) topBarNewSession$delegate.getValue();
    }

    public static final DrawableResource getVipDiamond(VipGuideIcons vipGuideIcons) {
        return (DrawableResource) vipDiamond$delegate.getValue();
    }

    public static final DrawableResource getVipGuideBarClose(VipGuideIcons vipGuideIcons) {
        return (DrawableResource) vipGuideBarClose$delegate.getValue();
    }

    /**
     * Each call builds a new object; the id string is the resource key and the path points at a
     * PNG or XML file with no qualifiers attached.
     */
    public static final DrawableResource createKukuLogoDark() {
        return new DrawableResource("drawable:home_kuku_logo_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.home/drawable/home_kuku_logo_dark.png", -1L, -1L)));
    }

    public static final DrawableResource createKukuLogo() {
        return new DrawableResource("drawable:home_kuku_logo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.home/drawable/home_kuku_logo.png", -1L, -1L)));
    }

    public static final DrawableResource createNewChatIcon() {
        return new DrawableResource("drawable:home_new_chat_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.home/drawable/home_new_chat_icon.xml", -1L, -1L)));
    }

    public static final DrawableResource createTopBarNewSession() {
        return new DrawableResource("drawable:home_top_bar_new_session", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.home/drawable/home_top_bar_new_session.png", -1L, -1L)));
    }

    public static final DrawableResource createVipDiamond() {
        return new DrawableResource("drawable:home_vip_diamond", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.home/drawable/home_vip_diamond.xml", -1L, -1L)));
    }

    public static final DrawableResource createVipGuideBarClose() {
        return new DrawableResource("drawable:home_vip_guide_bar_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.home/drawable/home_vip_guide_bar_close.xml", -1L, -1L)));
    }
}
