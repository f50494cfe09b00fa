/*
 * Contract for reading and toggling a named flag source that has indexed values and offsets.
 */
package newhome;

public interface FlagSource {
    String getName();

    int getValueAt(int i);

    int getOffset(int i);

    int getIndex();

    boolean isVisible();

    int getCount();

    boolean setEnabled(boolean enabled);

    boolean isReady();

    boolean isActive();

    boolean isLocked();
}
