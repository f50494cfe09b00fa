/*
 * Produces an InfiniteSection from whatever state the implementing object holds.
 */
package newhome;

import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.InfiniteSection;

public interface ItemConverter {
    InfiniteSection convert();
}
