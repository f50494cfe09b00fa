package newhome;

/**
 * The config a CloneableConfigHolder keeps (ConfigDefaults.create gives a new one).
 */
public class Config {
}
