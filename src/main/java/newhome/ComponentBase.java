package newhome;

/** Marker of format components (see ComponentMarker, DatePaddingFormatter). */
public interface ComponentBase {
}
