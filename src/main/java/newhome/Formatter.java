package newhome;

/** Marker of formatters (see AbstractFormatter). */
public interface Formatter {
}
