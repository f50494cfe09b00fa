package newhome;

/** The host's hook handed to ImageLoaderFacade.initWithCallback; the facade only keeps it. */
public interface ImageLoaderCallback {
}
