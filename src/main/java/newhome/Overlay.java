/*
 * Interface with three no-argument void methods: invalidate, show and hide.
 */
package newhome;

public interface Overlay {
    void invalidate();

    void show();

    void hide();
}
