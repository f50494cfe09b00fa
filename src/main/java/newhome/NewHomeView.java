/*
 * View contract with three inputs: a background string, an InfinitePresenter, and InfiniteSection
 * data to display.
 */
package newhome;

import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.InfiniteSection;

public interface NewHomeView {
    void setBackground(String str);

    void setPresenter(InfinitePresenter infinitePresenter);

    void updateView(InfiniteSection infiniteSection);
}
