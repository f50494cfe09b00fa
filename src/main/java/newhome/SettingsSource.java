/*
 * Serialization encoder that also exposes the Json instance it uses and accepts a JsonElement of
 * settings.
 */
package newhome;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface SettingsSource extends Encoder, CompositeEncoder {
    Json getSource();

    void setSettings(JsonElement settings);
}
