package newhome;

/** Marker of callbacks (see ExtendedCallback). */
public interface CallbackBase {
}
