package newhome;

import androidx.compose.ui.window.PopupProperties;

public abstract class PopupPropertiesFactory {
   /**
    * Returns a new PopupProperties on every call, with all five flags passed false.
    */
   public static final PopupProperties createDefaultPopupProperties() {
      return new PopupProperties(false, false, false, false, false, 22, null);
   }
}
