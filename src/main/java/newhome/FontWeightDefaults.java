/*
 * Holds one shared font weight, W500, created at class load and returned by its getter.
 */
package newhome;

import androidx.compose.ui.text.font.FontWeight;

public abstract class FontWeightDefaults {
  public static final FontWeight defaultWeight = FontWeight.Companion.getW500();

  public static final FontWeight getDefaultWeight() {
    return defaultWeight;
  }
}
