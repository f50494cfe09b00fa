package newhome;

/** Something that can run out of data to load (NoMoreDataSource adds the setter). */
public interface NoMoreDataProvider {
}
