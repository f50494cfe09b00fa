package newhome;

/**
 * Always reports inactive: isActive never returns true.
 */
public final class NonActiveWrapper implements Wrappable {
    public final Target target;

    public NonActiveWrapper(Target target) {
        this.target = target;
    }

    @Override
    public Target getTarget() {
        return this.target;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
