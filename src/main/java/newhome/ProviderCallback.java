package newhome;

/** The callback that ValueProvider3.provide reports through. */
public interface ProviderCallback {
}
