package newhome;

/**
 * Single-method test over an AppConfig; implementations return true to accept.
 */
public interface ChipFilter {
    boolean accept(AppConfig appConfig);
}
