package newhome;

/** A path that PathFactory builds corners into. */
public final class FitScaleResult {
}
