package newhome;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class PopupPropertiesFactory {
   /**
    * Returns a new PopupProperties on every call: not focusable and not clipped; back presses and
    * outside clicks dismiss it.
    */
   public static final PopupProperties createDefaultPopupProperties() {
      return new PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false);
   }
}
