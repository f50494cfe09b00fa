/*
 * Counts and cuts text by Unicode code points rather than UTF-16 chars, so surrogate pairs stay
 * whole. It also validates names made only of letters, digits and full-width brackets.
 */
package newhome;

public abstract class CodePointText {

    /**
     * 计算字符串的 Unicode 码点数量（正确处理 emoji 等代理对）。
     * 例如 "😀" 的 length() 为 2，但本方法返回 1。
     */
    public static final int codePointLength(String s) {
        int i = 0;
        int count = 0;
        while (i < s.length()) {
            // A high surrogate counts as a pair only when a low surrogate follows it. An unpaired
            // surrogate counts as one code point, so the index never reads past the end.
            int charCount = i + 1 < s.length()
                    && Character.isHighSurrogate(s.charAt(i))
                    && Character.isLowSurrogate(s.charAt(i + 1)) ? 2 : 1;
            i += charCount;
            count++;
        }
        return count;
    }

    /**
     * 按码点数量截断字符串，正确处理代理对（不会把高代理字符从代理对中分离）。
     * 如果字符串码点数 <= maxCodePoints，返回原字符串。
     */
    public static final String truncateToCodePoints(String s, int maxCodePoints) {
        int i = 0;
        int count = 0;
        while (i < s.length()) {
            // The limit is checked before the next code point is consumed, so the cut always falls
            // on a pair boundary. A maxCodePoints of 0 on non-empty text returns an empty
            // substring, and a negative limit never matches and returns s whole.
            if (count == maxCodePoints) {
                return s.substring(0, i);
            }
            int charCount = i + 1 < s.length()
                    && Character.isHighSurrogate(s.charAt(i))
                    && Character.isLowSurrogate(s.charAt(i + 1)) ? 2 : 1;
            i += charCount;
            count++;
        }
        return s;
    }

    /**
     * 校验名称合法性：只允许汉字、字母、数字以及全角括号。
     * 例如 "团队一（默认）" 合法，"团队一(默认)" 不合法（英文括号）。
     *
     * 规则：
     *  - 仅允许字母（含汉字、日文等）、数字，以及中文括号「（」「）」。
     *  - 仅允许使用全角括号，不允许半角英文括号。
     *  - 括号必须成对出现且不可嵌套。
     *  - 括号内必须至少有一个有效字符，不可留空。
     */
    public static final boolean isValidName(String name) {
        boolean inBracket = false;
        boolean bracketContentValid = false;
        int i = 0;
        while (i < name.length()) {
            char c = name.charAt(i);
            if (c == '（') {
                if (inBracket) return false; // 禁止嵌套
                inBracket = true;
                bracketContentValid = false;
            } else if (c == '）') {
                if (!inBracket) return false; // 多余的右括号
                if (!bracketContentValid) return false; // 括号内容为空
                inBracket = false;
            } else if (Character.isLetterOrDigit(c)) {
                if (inBracket) bracketContentValid = true;
            } else {
                return false;
            }
            i++;
        }
        // A bracket still open at the end makes the name invalid, while an empty name passes.
        if (inBracket) return false;
        return true;
    }
}
