package newhome;

public abstract class SharedCounter {
    public static final oz8 counter;
    public static final ntc counterFlow;

    static {
        // Starts at 0L. The value stays a Long, which the Number cast in increment relies on.
        oz8 stateFlow = otc.a(0L);
        counter = stateFlow;
        counterFlow = re5.e(stateFlow);
    }

    public static final ntc getCounterFlow() {
        return counterFlow;
    }

    public static final void increment() {
        Object value;
        oz8 flow = counter;
        // Retry until the compare-and-set succeeds
        do {
            value = flow.getValue();
        } while (!flow.e(value, ((Number) value).longValue() + 1L));
    }
}
