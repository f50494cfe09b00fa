package newhome;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import cn.evterel.app.feature.common.profile.SettingsResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Helpers for profile text input. They count and cut strings by code points so a surrogate pair
 * such as an emoji is never split, pick the text to measure from a TextFieldValue, and choose an
 * avatar-upload error message.
 */
public abstract class ProfileTextUtils {
    public static final String avatarUploadErrorMessage(SettingsResult.Failure failure) {
        return resolveAvatarUploadError(failure);
    }

    /** Number of chars taken by the code point at index: 2 for a surrogate pair, else 1. */
    public static final int codePointLength(String str, int index) {
        if (Character.isHighSurrogate(str.charAt(index))) {
            int next = index + 1;
            if (next < str.length() && Character.isLowSurrogate(str.charAt(next))) {
                return 2;
            }
        }
        return 1;
    }

    public static final String composedText(TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(textFieldValue, "<this>");
        // A non-null result from TextFieldValues.composingText takes precedence; otherwise the
        // whole field text is used.
        String str = TextFieldValues.composingText(textFieldValue);
        if (str != null) {
            return str;
        }
        return textFieldValue.getText();
    }

    public static final int countCodePoints(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int index = 0;
        int count = 0;
        while (index < str.length()) {
            // An unpaired high surrogate advances by 1 and counts as one code point. For example,
            // "a" followed by an emoji is 3 chars but counts as 2.
            index += codePointLength(str, index);
            count++;
        }
        return count;
    }

    public static final String resolveAvatarUploadError(SettingsResult.Failure failure) {
        String message = failure.getMessage();
        // A blank failure message is replaced by a fixed fallback text, with a separate text when
        // getRisky() is true.
        if (StringsKt.isBlank(message)) {
            if (failure.getRisky()) {
                return "头像包含违规内容，上传失败";
            }
            return "上传失败，请重试";
        }
        return message;
    }

    public static final String truncateCodePoints(String str, int maxCount) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int length = 0;
        // Stops after maxCount code points. Cutting "a", an emoji and "b" to 2 moves length to 1
        // and then 3, returning the first 3 chars. A maxCount of 0 or less yields an empty string
        // for non-empty input.
        while (length < str.length() && maxCount > 0) {
            length += codePointLength(str, length);
            maxCount--;
        }
        if (length >= str.length()) {
            return str;
        }
        String strSubstring = str.substring(0, length);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }
}
