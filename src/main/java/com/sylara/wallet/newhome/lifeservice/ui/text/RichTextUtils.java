/*
 * Splits a marked-up text at a separator and rebuilds its second half, carrying over the
 * #-delimited segment and any unclosed marker character found before the first '('.
 */
package com.sylara.wallet.newhome.lifeservice.ui.text;

import android.text.TextUtils;

public class RichTextUtils {

    /**
     * 合并 富文本化
     *
     * @param richText 富文本
     * @param flag     分隔符（正则）
     * @return index-0: 分隔符前的文本, index-1: 以 "(" 开头的后半部分，无法拆分时为 null
     */
    public static String[] jointRichText(String richText, String flag) {
        String[] arr = new String[2];
        try {
            // flag is a regular expression; only the first two pieces are used, and with fewer
            // than two pieces the whole text goes to arr[0].
            String[] temp = richText.split(flag);
            if (temp != null && temp.length > 1) {
                char ch;
                boolean tag = false;
                String lastString = null;
                StringBuilder curPrice = new StringBuilder();
                StringBuilder destPrice = new StringBuilder();
                for (int i = 0; i < richText.length(); i++) {
                    ch = richText.charAt(i);
                    // Each '#' toggles the inside-segment state; the hashes and everything between
                    // them collect in curPrice.
                    if ('#' == ch) {
                        tag = !tag;
                        curPrice.append(ch);
                    } else if (tag) {
                        curPrice.append(ch);
                    }

                    String str = String.valueOf(ch);
                    // A character from ~@^$&￥ stays open until the same character appears again,
                    // so ~up~ leaves nothing open.
                    if (!TextUtils.isEmpty(lastString) && lastString.equals(str)) {
                        //可能会有嵌套 ~~^上升^?
                        lastString = null;
                    } else if ("~@^$&￥".contains(str)) {
                        lastString = str;
                    }
                    // The first '(' ends the scan, whether or not the separator matched there.
                    // Example: "#12#(up)" split on "\\(" gives ["#12#", "up)"], so arr[1] is
                    // "#12#(up)" and arr[0] is "#12#".
                    if ('(' == ch) {
                        if (!tag) {
                            destPrice.append(curPrice);
                        }
                        if (!TextUtils.isEmpty(lastString)
                                && temp[1].contains(lastString)) {
                            destPrice.append(lastString);
                            temp[0] = temp[0] + lastString;
                        }
                        arr[1] = destPrice.append("(").append(temp[1]) + "";
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(arr[1])) {
                arr[0] = richText;
            } else {
                arr[0] = temp[0];
            }
        } catch (Exception e) {
            e.toString();
            //防止字符串出现异常
        }
        // If anything throws, such as with a null richText, arr is returned as filled so far,
        // possibly with both entries null.
        return arr;
    }
}
