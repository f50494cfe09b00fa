package com.sylara.wallet.newhome.ui;

import androidx.fragment.app.FragmentActivity;

/** The wallet's own pages' activity base (the wallet home tells its host apart by it). */
public class WalletBaseActivity extends FragmentActivity {
}
