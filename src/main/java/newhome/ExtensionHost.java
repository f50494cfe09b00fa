package newhome;

import android.view.View;

import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.Row;

/**
 * Host of the infinite card's block views: told of each block view as ExtensionAdapter builds it.
 */
public interface ExtensionHost {
    void onBlockViewCreated(View view, Row.Block block);
}
