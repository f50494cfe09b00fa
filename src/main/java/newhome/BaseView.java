package newhome;

/** Marker of view contracts (see ConfigContract). */
public interface BaseView {
}
