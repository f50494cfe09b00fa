package newhome;

/** Marker that CloudFileBase and HttpHeaderBase implement. */
public interface BaseContract {
}
