package newhome;

public final class NoOpCollector implements FlowEmitter {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object emit(final Object value, final Continuation $completion) {
        return UnitObject.instance;
    }
}
