package newhome;

/** Marker of data models (see AbstractDataModel). */
public interface DataModel {
}
