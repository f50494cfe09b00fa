package newhome;

/** Marker type that AbstractEmptyFeature implements. */
public interface Time2 {
}
