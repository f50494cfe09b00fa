package newhome;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class PopupPropertiesFactory {
   /**
    * Returns a new PopupProperties on every call, with all five flags passed false.
    */
   public static final PopupProperties createDefaultPopupProperties() {
      return new PopupProperties(false, false, false, SecureFlagPolicy.Inherit, false, false, 22, null);
   }
}
