/*
 * Immutable value describing one editor composer tip: its text, ubc payloads, optional action,
 * style, order source and whether it can be dismissed. equals and hashCode cover all seven fields,
 * and a null optional field equals only another null. The second constructor lets callers leave
 * out some arguments through a bit mask that substitutes defaults.
 */
package newhome;

import cn.evterel.app.feature.edit.ui.view.EditComposerTipAction;
import cn.evterel.app.feature.edit.ui.view.EditComposerTipStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditComposerTip {
    public final String text;
    public final String ubcContent;
    public final EditComposerTipAction action;
    public final EditComposerTipStyle style;
    public final String orderSource;
    public final boolean dismissible;

    // 当tip展示时的ubc参数
    public final String exposeUbcContent;

    /**
     * text, ubcContent and style must be non-null; action, orderSource and exposeUbcContent may be
     * null.
     */
    public EditComposerTip(String text, String ubcContent, EditComposerTipAction action,
                           EditComposerTipStyle style, String orderSource,
                           boolean dismissible, String exposeUbcContent) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(ubcContent, "ubcContent");
        Intrinsics.checkNotNullParameter(style, "style");
        this.text = text;
        this.ubcContent = ubcContent;
        this.action = action;
        this.style = style;
        this.orderSource = orderSource;
        this.dismissible = dismissible;
        this.exposeUbcContent = exposeUbcContent;
    }

    public EditComposerTipAction getAction() {
        return action;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public String getExposeUbcContent() {
        return exposeUbcContent;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public EditComposerTipStyle getStyle() {
        return style;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditComposerTip)) return false;
        EditComposerTip that = (EditComposerTip) o;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        if (!Intrinsics.areEqual(ubcContent, that.ubcContent)) return false;
        // action and style are compared by reference rather than through equals.
        if (action != that.action) return false;
        if (style != that.style) return false;
        if (!Intrinsics.areEqual(orderSource, that.orderSource)) return false;
        if (dismissible != that.dismissible) return false;
        return Intrinsics.areEqual(exposeUbcContent, that.exposeUbcContent);
    }

    public String getText() { return text; }

    public String getUbcContent() { return ubcContent; }

    @Override
    public int hashCode() {
        // text, ubcContent and style are guaranteed non-null by the constructor checks, so they
        // are hashed without guards; each nullable field contributes 0 when null.
        int result = text.hashCode();
        result = 31 * result + ubcContent.hashCode();
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + style.hashCode();
        result = 31 * result + (orderSource != null ? orderSource.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(dismissible);
        result = 31 * result + (exposeUbcContent != null ? exposeUbcContent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null optional fields appear as the word null in the output.
        String str="EditComposerTip(text=";
        String text=this.text;
        str+=text+", ubcContent="+this.ubcContent+", action="+this.action+", style="+this.style+", orderSource="+this.orderSource+", dismissible="+this.dismissible+", exposeUbcContent="+this.exposeUbcContent+")";
        return str;
    }

    /**
     * Mask bit 4 nulls action, 8 forces EditComposerTipStyle.Vip, 0x10 nulls orderSource, 0x20
     * sets dismissible to false and 0x40 nulls exposeUbcContent. For example, mask 0x48 keeps
     * action and orderSource as passed but yields style Vip and a null exposeUbcContent. text and
     * ubcContent are always passed through unchanged.
     */
    public EditComposerTip(String text, String ubcContent, EditComposerTipAction action,
                           EditComposerTipStyle style, String orderSource,
                           boolean dismissible, String exposeUbcContent, int defaultsMask,
                           DefaultConstructorMarker defaultConstructorMarker) {
        this(text, ubcContent, (defaultsMask & 4) != 0 ? null : action,
                (defaultsMask & 8) != 0 ? EditComposerTipStyle.Vip : style,
                (defaultsMask & 0x10) != 0 ? null : orderSource, (defaultsMask & 0x20) != 0 ? false : dismissible,
                (defaultsMask & 0x40) != 0 ? null : exposeUbcContent);
    }
}
