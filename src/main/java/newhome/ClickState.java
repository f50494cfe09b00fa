package newhome;

/** The press style a card gives one of its views; run once the view is bound. */
public interface ClickState {
    void run();
}
