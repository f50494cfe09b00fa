/*
 * Turns an optional JSON primitive into a strictly positive Long, or null.
 */
package newhome;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Long 类型值特化Util
 */
public abstract class LongValueUtil {

    /**
     * 将 SealedText 转为正的 Long 值
     *
     * 取不到整型且文本转数字失败，或结果不为正数时返回 null
     */
    public static final Long parsePositiveLong(JsonPrimitive sealedText) {
        Long positiveLongMaybe = null;
        if (sealedText != null) {
            Long longValue = FsIdValueKt.getLong(sealedText);
            if (longValue == null) {
                String text = FsIdValueKt.extractText(sealedText);
                if (text != null) {
                    longValue = StringsKt.toLongOrNull(text);
                }
                positiveLongMaybe = null;
            }
            // getLong is tried first and the extracted text is parsed only when it yields null;
            // parsed text "12" gives 12, while "0", "-5" or "abc" give null.
            if (longValue != null && longValue.longValue() > 0) {
                positiveLongMaybe = longValue;
            }
        }
        return positiveLongMaybe;
    }
}
