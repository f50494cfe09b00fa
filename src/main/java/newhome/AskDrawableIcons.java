package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Three light/dark pairs: edit, pager next and pager prev. Getters read the field through
 * getValue() and never call the create methods directly.
 */
public abstract class AskDrawableIcons {
    public static final Lazy ASK_EDIT_ICON = kotlin.LazyKt.lazy(() -> createEditIcon());
    public static final Lazy ASK_EDIT_ICON_DARK = kotlin.LazyKt.lazy(() -> createEditIconDark());
    public static final Lazy ASK_PAGER_NEXT = kotlin.LazyKt.lazy(() -> createPagerNext());
    public static final Lazy ASK_PAGER_NEXT_DARK = kotlin.LazyKt.lazy(() -> createPagerNextDark());
    public static final Lazy ASK_PAGER_PREV = kotlin.LazyKt.lazy(() -> createPagerPrev());
    public static final Lazy ASK_PAGER_PREV_DARK = kotlin.LazyKt.lazy(() -> createPagerPrevDark());

    /**
     * The receiver only goes through the "<this>" check, and the icon returned does not depend on
     * it.
     */
    public static final DrawableResource getAskEditIcon(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (DrawableResource) ASK_EDIT_ICON.getValue();
    }

    public static final DrawableResource createEditIcon() {
        // The id after "drawable:" matches the file name without ".png". Keep the two in step when
        // adding an icon, along with the light/dark pairing.
        return new DrawableResource("drawable:ask_edit_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_edit_icon.png", -1L, -1L)));
    }

    public static final DrawableResource getAskEditIconDark(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (DrawableResource) ASK_EDIT_ICON_DARK.getValue();
    }

    public static final DrawableResource createEditIconDark() {
        return new DrawableResource("drawable:ask_edit_icon_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_edit_icon_dark.png", -1L, -1L)));
    }

    public static final DrawableResource getAskPagerNext(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (DrawableResource) ASK_PAGER_NEXT.getValue();
    }

    public static final DrawableResource createPagerNext() {
        return new DrawableResource("drawable:ask_pager_next", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_pager_next.png", -1L, -1L)));
    }

    public static final DrawableResource getAskPagerNextDark(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (DrawableResource) ASK_PAGER_NEXT_DARK.getValue();
    }

    public static final DrawableResource createPagerNextDark() {
        return new DrawableResource("drawable:ask_pager_next_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_pager_next_dark.png", -1L, -1L)));
    }

    public static final DrawableResource getAskPagerPrev(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (DrawableResource) ASK_PAGER_PREV.getValue();
    }

    public static final DrawableResource createPagerPrev() {
        return new DrawableResource("drawable:ask_pager_prev", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_pager_prev.png", -1L, -1L)));
    }

    public static final DrawableResource getAskPagerPrevDark(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (DrawableResource) ASK_PAGER_PREV_DARK.getValue();
    }

    public static final DrawableResource createPagerPrevDark() {
        return new DrawableResource("drawable:ask_pager_prev_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_pager_prev_dark.png", -1L, -1L)));
    }
}
