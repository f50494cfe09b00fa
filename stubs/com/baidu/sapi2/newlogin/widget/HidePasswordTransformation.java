/* Stand-in for the login module's HidePasswordTransformation (not in the first commit): shows each password character as a dot. */
package com.baidu.sapi2.newlogin.widget;

import android.text.method.PasswordTransformationMethod;

public class HidePasswordTransformation extends PasswordTransformationMethod {
}
