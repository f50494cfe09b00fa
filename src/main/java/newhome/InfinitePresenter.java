package newhome;

/**
 * Presenter of the infinite (grid) card: rebuilds the section, swaps the background and shows or
 * hides the card; it also hosts the block views that ExtensionAdapter builds.
 */
public interface InfinitePresenter extends ExtensionHost {
    void refresh();

    void refresh(String backgroundUrl);

    void setVisibility(int visibility);
}
