package newhome;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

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
    public static final q43 getAskEditIcon(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (q43) ASK_EDIT_ICON.getValue();
    }

    public static final q43 createEditIcon() {
        // The id after "drawable:" matches the file name without ".png". Keep the two in step when
        // adding an icon, along with the light/dark pairing.
        return new q43("drawable:ask_edit_icon", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_edit_icon.png", -1L, -1L)));
    }

    public static final q43 getAskEditIconDark(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (q43) ASK_EDIT_ICON_DARK.getValue();
    }

    public static final q43 createEditIconDark() {
        return new q43("drawable:ask_edit_icon_dark", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_edit_icon_dark.png", -1L, -1L)));
    }

    public static final q43 getAskPagerNext(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (q43) ASK_PAGER_NEXT.getValue();
    }

    public static final q43 createPagerNext() {
        return new q43("drawable:ask_pager_next", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_pager_next.png", -1L, -1L)));
    }

    public static final q43 getAskPagerNextDark(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (q43) ASK_PAGER_NEXT_DARK.getValue();
    }

    public static final q43 createPagerNextDark() {
        return new q43("drawable:ask_pager_next_dark", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_pager_next_dark.png", -1L, -1L)));
    }

    public static final q43 getAskPagerPrev(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (q43) ASK_PAGER_PREV.getValue();
    }

    public static final q43 createPagerPrev() {
        return new q43("drawable:ask_pager_prev", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_pager_prev.png", -1L, -1L)));
    }

    public static final q43 getAskPagerPrevDark(ResourceReceiver resourceReceiver) {
        Intrinsics.checkNotNullParameter(resourceReceiver, "<this>");
        return (q43) ASK_PAGER_PREV_DARK.getValue();
    }

    public static final q43 createPagerPrevDark() {
        return new q43("drawable:ask_pager_prev_dark", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.ask/drawable/ask_pager_prev_dark.png", -1L, -1L)));
    }
}
