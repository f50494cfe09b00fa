package newhome;

/**
 * Acts as both an encoder and a composite encoder, and exposes its Json configuration.
 */
public interface SettingsSource extends Encoder, CompositeEncoder2 {
    Json getSource();

    void setSettings(JsonElement settings);
}
