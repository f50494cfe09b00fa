/*
 * Stand-in for the wallet SDK's home activity (the wallet home is not rebuilt as a screen): the
 * activity the wallet's float window and home pieces check for on top of the stack.
 */
package com.sylara.wallet.newhome;

import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
}
