/*
 * Abstract callback that reports text edits, with a flag for a cleared field, and country-code
 * changes. It implements the NoProguard marker.
 */
package com.baidu.sapi2.newlogin.utils.textwatcher;

import com.baidu.sapi2.NoProguard;

public abstract class TextChangeCallback implements NoProguard {
    public abstract void afterTextChanged(String text, boolean isClear);

    public abstract void onCountryCodeChanged(String countryCode);
}
