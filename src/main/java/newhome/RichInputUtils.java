package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RichInputUtils {
    public static final String fileKey(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return "file-" + filePath;
    }

    /**
     * Returns the items from a rich-input JSON string. Any throwable while parsing is caught, and
     * the fallback from sz0.o() is returned instead of throwing.
     */
    public static final List parseRichContent(String richInputContentJson) {
        Object result;
        Intrinsics.checkNotNullParameter(richInputContentJson, "richInputContentJson");
        try {
            Result.Companion companion = Result.Companion;
            g57 root = s47.d.g(richInputContentJson);
            Iterable elements;
            // Two root shapes are accepted: a bare array of elements, or an object whose
            // "richInputContent" member holds the elements. Any other root, or an object without
            // that member, gives the v47 fallback.
            if (root instanceof v47) {
                elements = (v47) root;
            } else if (root instanceof m67) {
                g57 content = (g57) ((m67) root).get("richInputContent");
                if (content == null || (elements = j57.k(content)) == null) {
                    elements = new v47(sz0.o());
                }
            } else {
                elements = new v47(sz0.o());
            }
            ArrayList filtered = new ArrayList();
            for (Object element : elements) {
                String type = null;
                // Only elements whose "type" is "skill" or "text" are kept. A missing or
                // non-primitive "type" leaves type null, so the element is dropped.
                Iterable allowedTypes = (Iterable) xyb.i(new String[]{"skill", "text"});
                g57 typeElement = (g57) j57.l((g57) element).get("type");
                if (typeElement != null) {
                    r67 typePrimitive = j57.m(typeElement);
                    if (typePrimitive != null) {
                        type = typePrimitive.a();
                    }
                }
                if (b01.h0(allowedTypes, type)) {
                    filtered.add(element);
                }
            }
            Collection items = new ArrayList(tz0.A(filtered, 10));
            for (Object element : filtered) {
                m67 jsonObject = j57.l((g57) element);
                Map data = kl8.c();
                // Every member except "type" and "text" is copied into data as a string. Later
                // code reads these keys by name.
                for (Object entryObject : jsonObject.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    String key = (String) entry.getKey();
                    g57 value = (g57) entry.getValue();
                    if (!Intrinsics.areEqual(key, "type") && !Intrinsics.areEqual(key, "text")) {
                        g57 typeElement = (g57) jsonObject.get("type");
                        r67 typePrimitive = typeElement != null ? j57.m(typeElement) : null;
                        // For skill items "id" is stored as "skill_id", the key that toChip and
                        // getSkillLabel read.
                        if (Intrinsics.areEqual(typePrimitive != null ? typePrimitive.a() : null, "skill") && Intrinsics.areEqual(key, "id")) {
                            key = "skill_id";
                        }
                        r67 valuePrimitive = value instanceof r67 ? (r67) value : null;
                        String valueText = valuePrimitive != null ? j57.f(valuePrimitive) : null;
                        // Values that are not primitives, or have no string content, are stored as
                        // their JSON text.
                        if (valueText == null) {
                            valueText = value.toString();
                        }
                        data.put(key, valueText);
                    }
                }
                g57 typeElement = (g57) jsonObject.get("type");
                r67 typePrimitive = typeElement != null ? j57.m(typeElement) : null;
                // A text item's "text" is also put under "content", which toChip prefers over
                // getText().
                if (Intrinsics.areEqual(typePrimitive != null ? typePrimitive.a() : null, "text")) {
                    g57 textElement = (g57) jsonObject.get("text");
                    if (textElement != null) {
                        r67 textPrimitive = j57.m(textElement);
                        if (textPrimitive != null) {
                            String content = j57.f(textPrimitive);
                            if (content != null) {
                                data.put("content", content);
                            }
                        }
                    }
                }
                Map dataCopy = kl8.b(data);
                g57 typeElement2 = (g57) jsonObject.get("type");
                r67 typePrimitive2 = typeElement2 != null ? j57.m(typeElement2) : null;
                String type = typePrimitive2 != null ? typePrimitive2.a() : null;
                // A missing type becomes "" and a missing text becomes "", so RichInputItem never
                // receives null for either.
                if (type == null) {
                    type = "";
                }
                g57 textElement = (g57) jsonObject.get("text");
                r67 textPrimitive = textElement != null ? j57.m(textElement) : null;
                String text = textPrimitive != null ? textPrimitive.a() : null;
                items.add(new RichInputItem(type, text != null ? text : "", dataCopy));
            }
            result = Result.constructor_impl(items);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }
        return (List) (Result.isFailure_impl(result) ? sz0.o() : result);
    }

    /**
     * removeChip and splitByChips search for exactly this "/ " + label form. Changing it changes
     * what they match.
     */
    public static final String chipToken(EditChip editChip) {
        Intrinsics.checkNotNullParameter(editChip, "<this>");
        return "/ " + editChip.getLabel();
    }

    public static final String removeChip(String text, EditChip chip) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(chip, "chip");
        String token = chipToken(chip);
        int index = vtd.n0(text, token, 0, false, 6, null);
        // When the token is not found, the text is returned unchanged. Otherwise the span of token
        // length starting at the match is cut out.
        if (index < 0) {
            return text;
        }
        return vtd.I0(text, index, token.length() + index).toString();
    }

    /**
     * Maps a parsed item to an insert. "quotes" and "file" give an insert with no chip and no
     * text. "skill" gives a chip. Every other type gives text.
     */
    public static final EditRichInsert toChip(int fallbackSkillId, RichInputItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String type = item.getType();
        switch (type.hashCode()) {
            case -948399753:
                if (type.equals("quotes")) {
                    return new EditRichInsert(null, null, null, 7, null);
                }
                break;
            case 3143036:
                if (type.equals("file")) {
                    return new EditRichInsert(null, null, null, 7, null);
                }
                break;
            case 109496913:
                if (type.equals("skill")) {
                    String display = (String) item.getData().get("displayName");
                    // The label falls back in order: displayName unless vtd.q0 accepts it, then
                    // "name", then the item text.
                    if (display != null && vtd.q0(display)) {
                        display = null;
                    }
                    if (display == null) {
                        display = (String) item.getData().get("name");
                        if (display == null) {
                            display = item.getText();
                        }
                    }
                    String skillId = (String) item.getData().get("skill_id");
                    // fallbackSkillId is kept when "skill_id" is absent or rtd.q returns null for
                    // it.
                    if (skillId != null) {
                        Integer parsedId = rtd.q(skillId);
                        if (parsedId != null) {
                            fallbackSkillId = parsedId;
                        }
                    }
                    return new EditRichInsert(new EditChip(display, formatSkillLabel(fallbackSkillId)), null, null, 6, null);
                }
                break;
            default:
                break;
        }
        String content = (String) item.getData().get("content");
        // "content" takes priority over the raw text.
        return new EditRichInsert(null, content == null ? item.getText() : content, null, 5, null);
    }

    public static final String formatSkillLabel(int skillId) {
        return SkillLabels.format(skillId);
    }

    /**
     * Returns null when the param is not a skill, has no primitive "skill_id", or the id does not
     * parse.
     */
    public static final String getSkillLabel(RichInputParam richInputParam) {
        Intrinsics.checkNotNullParameter(richInputParam, "<this>");
        if (!Intrinsics.areEqual(richInputParam.getType(), "skill")) {
            return null;
        }
        g57 idElement = (g57) richInputParam.getData().get("skill_id");
        r67 idPrimitive = idElement != null ? j57.m(idElement) : null;
        String idText = idPrimitive != null ? j57.f(idPrimitive) : null;
        if (idText == null) {
            return null;
        }
        Number skillId = rtd.q(idText);
        if (skillId != null) {
            return formatSkillLabel(skillId.intValue());
        }
        return null;
    }

    /**
     * Splits text into (preceding text, chip) pairs, searching for each chip in list order after
     * the previous match. A chip whose token is not found adds no part. The trailing text is
     * always added, paired with null, so even an empty chip list yields one part. Example: "a/ Xb"
     * with chip X gives ("a", X) and ("b", null).
     */
    public static final List splitByChips(String readableText, List chips) {
        Intrinsics.checkNotNullParameter(readableText, "readableText");
        Intrinsics.checkNotNullParameter(chips, "chips");
        List parts = rz0.c();
        int start = 0;
        for (EditChip editChip : (List<EditChip>) chips) {
            String token = chipToken(editChip);
            int index = vtd.n0(readableText, token, start, false, 4, null);
            if (index >= 0) {
                String part = readableText.substring(start, index);
                Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                parts.add(wje.a(part, editChip));
                start = token.length() + index;
            }
        }
        String rest = readableText.substring(start);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        parts.add(wje.a(rest, null));
        return rz0.a(parts);
    }

    public static final EditRichInsert toChipItem(EditSkill editSkill) {
        Intrinsics.checkNotNullParameter(editSkill, "<this>");
        String display = editSkill.getDisplayName();
        if (display == null || vtd.q0(display)) {
            display = editSkill.getName();
        }
        EditChip editChip = new EditChip(display, formatSkillLabel(editSkill.getSkillId()));
        String promptContent = editSkill.getPromptContent();
        // The param text embeds the id, e.g. "{skillId:12}" for skill 12. Its data carries
        // skill_id, name and scope.
        return new EditRichInsert(editChip, vtd.q0(promptContent) ? "" : promptContent, new RichInputParam("skill", "{skillId:" + editSkill.getSkillId() + "}", kotlin.collections.a.k(wje.a("skill_id", j57.c(String.valueOf(editSkill.getSkillId()))), wje.a("name", j57.c(editSkill.getName())), wje.a("scope", j57.c(editSkill.getScope()))), null, null, 24, null));
    }
}
