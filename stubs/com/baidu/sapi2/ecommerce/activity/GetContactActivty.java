/*
 * Stand-in for the passport e-commerce module's contact picker page (served by no registry; the
 * module is not rebuilt). It closes at once without a contact, so ContactPicker's caller gets no
 * answer, as when the user backs out.
 */
package com.baidu.sapi2.ecommerce.activity;

import android.app.Activity;
import android.os.Bundle;

public class GetContactActivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
