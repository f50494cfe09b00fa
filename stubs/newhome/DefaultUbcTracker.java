// Stand-in for the UBC statistics SDK's default tracker (the SDK can't be had): a flag source that
// holds no flags (count 0, no index) and is never locked; setEnabled turns it on or off.
package newhome;

public class DefaultUbcTracker implements FlagSource {
    private volatile boolean enabled;

    @Override
    public String getName() {
        return "ubc";
    }

    @Override
    public int getValueAt(int i) {
        throw new IndexOutOfBoundsException("no flag " + i);
    }

    @Override
    public int getOffset(int i) {
        throw new IndexOutOfBoundsException("no flag " + i);
    }

    @Override
    public int getIndex() {
        return -1;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public int getCount() {
        return 0;
    }

    /** Returns the new state. */
    @Override
    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return enabled;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public boolean isLocked() {
        return false;
    }
}
