/*
 * Maps each cloud file type to a short badge label and a badge color; Other is the last constant.
 * The Compose @Immutable annotation declares that values never change after construction, so
 * Compose may skip redrawing when it is passed the same constant again.
 */
package cn.evterel.app.feature.edit.ui.view;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.enums.EnumEntries;

@Immutable
public enum EditCloudFileType {
    Ai("AI", ColorKt.Color(4287323382L)),
    Cad("CAD", ColorKt.Color(4284773515L)),
    Css("CSS", ColorKt.Color(4280640491L)),
    Dmg("APP", ColorKt.Color(4284773515L)),
    Exe("EXE", ColorKt.Color(4284773515L)),
    Doc("W", ColorKt.Color(4282153974L)),
    Excel("X", ColorKt.Color(4280394598L)),
    Ppt("P", ColorKt.Color(4293419564L)),
    Font("FONT", ColorKt.Color(4284773515L)),
    Flash("FLASH", ColorKt.Color(4294538006L)),
    Key("KEY", ColorKt.Color(4283404023L)),
    Pdf("PDF", ColorKt.Color(4293412156L)),
    Code("</>", ColorKt.Color(4279740019L)),
    Svg("SVG", ColorKt.Color(4286219929L)),
    Image("", ColorKt.Color(4280923894L)),
    Audio("", ColorKt.Color(4287323382L)),
    Video("", ColorKt.Color(4294079389L)),
    Archive("", ColorKt.Color(4294288931L)),
    Text("TXT", ColorKt.Color(4286219929L)),
    Psd("PSD", ColorKt.Color(4280640491L)),
    Xmind("XMIND", ColorKt.Color(4280468830L)),
    Vsd("VSD", ColorKt.Color(4280640491L)),
    Fcb("FCB", ColorKt.Color(4284773515L)),
    Other("", ColorKt.Color(4288324530L));

    /**
     * Badge text for the type; some constants carry an empty label.
     */
    private final String label;
    /**
     * Holds the value returned by ColorKt.Color, a packed Compose color, not the literal written
     * in the constant. Several types share the same value.
     */
    private final long color;
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    EditCloudFileType(String label, long color) {
        this.label = label;
        this.color = color;
    }

    /**
     * Returns that raw packed long, so callers must treat it as a Compose Color value and not as
     * an ARGB number.
     */
    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final String getLabel() {
        return this.label;
    }
}
