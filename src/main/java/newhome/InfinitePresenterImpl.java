package newhome;

import android.view.View;

import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.InfiniteSection;
import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.Row;

/**
 * Presenter of an infinite (grid) card: refresh shows the section its converter builds (none while
 * the converter has none), and the view's picture loads show or hide the card through its target.
 */
public class InfinitePresenterImpl implements InfinitePresenter {
    private final NewHomeView view;
    private final ItemConverter converter;
    private final CardVisibilityTarget target;

    public InfinitePresenterImpl(NewHomeView view, ItemConverter converter, CardVisibilityTarget target) {
        this.view = view;
        this.converter = converter;
        this.target = target;
        view.setPresenter(this);
    }

    @Override
    public void refresh() {
        InfiniteSection section = converter.convert();
        if (section != null) {
            view.updateView(section);
        }
    }

    @Override
    public void refresh(String backgroundUrl) {
        view.setBackground(backgroundUrl);
    }

    @Override
    public void setVisibility(int visibility) {
        target.setCardVisibility(visibility);
    }

    @Override
    public void onBlockViewCreated(View blockView, Row.Block block) {
    }
}
