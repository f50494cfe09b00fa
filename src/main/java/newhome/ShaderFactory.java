/*
 * Wraps the ComposeShader constructor that combines two shaders with a BlendMode, which requires
 * Android API 29.
 */
package newhome;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;

public abstract class ShaderFactory {
    public static ComposeShader compose(Shader shader, Shader shader2, BlendMode blendMode) {
        return new ComposeShader(shader, shader2, blendMode);
    }
}
