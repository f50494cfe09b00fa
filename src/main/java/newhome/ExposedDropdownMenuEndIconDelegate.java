/*
 * Drives the end icon of a field that opens an AutoCompleteTextView drop-down. Taps on the field
 * or the icon, and some accessibility events, toggle the popup and a checked state on the icon.
 * The click, touch, focus and dismiss listeners all share that checked state and a dismissal
 * timestamp. While popupDismissed is set and under 300 ms have passed, a toggle only clears the
 * flag. Each change of checked state fades the icon out, refreshes it and fades it back in. setUp
 * must run before setUpEditText, because it creates the animators and the accessibility manager.
 */
package newhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.motion.MotionUtils;
import com.google.android.material.textfield.EditTextUtils;
import com.google.android.material.textfield.EndIconDelegate;

/**
 * {@code EndIconDelegate} for exposed dropdown menu behavior.
 */
public class ExposedDropdownMenuEndIconDelegate extends EndIconDelegate {

  // Selects the animated dropdown arrow and the animated checked-state toggle.
  public static final boolean USE_DROPDOWN_ARROW;

  static {
    USE_DROPDOWN_ARROW = true;
  }

  public final int fadeInDuration;
  public final int fadeOutDuration;
  public final TimeInterpolator easingInterpolator;
  /**
   * Icon clicks toggle the popup like a tap on the field, but they record no dismissal.
   */
  public final View.OnClickListener endIconClickListener = v -> togglePopup();
  public final View.OnFocusChangeListener focusChangeListener;

  /**
   * togglePopup shows the drop-down when this turns true and dismisses it when it turns false.
   */
  public boolean isEndIconChecked = false;
  /**
   * Set by markDismissed, and by afterTextChanged while the popup shows. togglePopup consumes it
   * by clearing it instead of toggling.
   */
  public boolean popupDismissed = false;
  /**
   * Last focus state from focusChangeListener, reported by isFocused.
   */
  public boolean isFocusedFlag = false;

  public final AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationListener = enabled -> {
    if (this.autoCompleteTextView != null) {
      // A non-editable field hides the end icon from accessibility while touch exploration is on.
      if (!EditTextUtils.isEditable(this.autoCompleteTextView)) {
        ViewCompat.setImportantForAccessibility(
            endIconView, enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      }
    }
  };

  /**
   * Assigned in setUp and dereferenced by setUpEditText, onAccessibilityEvent and
   * afterTextChanged.
   */
  public AccessibilityManager accessibilityManager;
  public AutoCompleteTextView autoCompleteTextView;

  /**
   * Null until setUp runs. setEndIconChecked uses both, so no checked-state change may happen
   * earlier.
   */
  public ValueAnimator fadeInAnimator;
  public ValueAnimator fadeOutAnimator;

  /**
   * Starts at Long.MAX_VALUE, so the first wasRecentlyDismissed check sees a future time and
   * returns true.
   */
  public long lastTouchTime = Long.MAX_VALUE;

  public ExposedDropdownMenuEndIconDelegate(com.google.android.material.textfield.EndCompoundLayout textInputLayout) {
    super(textInputLayout);
    focusChangeListener =
        (v, hasFocus) -> {
          // When focus is lost, the icon is unchecked and popupDismissed cleared, so a later tap
          // is not absorbed.
          isFocusedFlag = hasFocus;
          refreshEndIcon();
          if (!hasFocus) {
            setEndIconChecked(false);
            popupDismissed = false;
          }
        };

    // Both durations read the theme's motionDurationShort3. If it is unresolved, fade-in falls
    // back to 67 ms and fade-out to 50 ms.
    fadeInDuration =
        MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 67);
    fadeOutDuration =
        MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 50);
    // Linear easing from the theme, or the library's linear interpolator when the attribute is
    // unresolved.
    easingInterpolator =
        MotionUtils.resolveThemeInterpolator(
            textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR);
  }

  @Override
  public void setUp() {
    setupAnimators();
    accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }


  @Override
  public void tearDown() {
    // Removes the listeners that were attached to the autoCompleteTextView.
    if (autoCompleteTextView != null) {
      // Detaches the touch and dismiss listeners set in setupDropdownTouchListener; the threshold
      // set there is left as is.
      autoCompleteTextView.setOnTouchListener(null);
      if (ExposedDropdownMenuEndIconDelegate.USE_DROPDOWN_ARROW) {
        autoCompleteTextView.setOnDismissListener(null);
      }
    }
  }

  // Remembers that the popup was just dismissed and when that happened.
  public final void markDismissed() {
    popupDismissed = true;
    lastTouchTime = System.currentTimeMillis();
  }

  @Override
  public void setUpEditText(EditText editText) {

    // Throws RuntimeException unless the field is an AutoCompleteTextView, so the listeners below
    // can rely on that type.
    autoCompleteTextView = castAutoCompleteTextViewOrThrow(editText);
    setupDropdownTouchListener();

    textInputLayout.setErrorIconDrawable(null);

    // If the text is not editable and touch exploration is on, the end icon is hidden from
    // accessibility.
    if (!EditTextUtils.isEditable(editText) && accessibilityManager.isTouchExplorationEnabled()) {
      ViewCompat.setImportantForAccessibility(endIconView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    textInputLayout.setEndIconVisible(true);
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat info) {
    // A non-editable text field is exposed as a spinner.
    if (!EditTextUtils.isEditable(autoCompleteTextView)) {
      info.setClassName(Spinner.class.getName());
    }
    if (info.isShowingHintText()) {
      info.setHintText(null);
    }
  }

  @Override
  public boolean isIconClickable() {
    return true;
  }

  @Override
  public void onAccessibilityEvent(View host, AccessibilityEvent event) {
    // Only non-editable fields react to accessibility events while accessibility is enabled.
    if (!accessibilityManager.isEnabled() || EditTextUtils.isEditable(autoCompleteTextView)) {
      return;
    }

    // Accessibility focus landing while the icon is checked but no popup shows runs togglePopup.
    // Unless absorbed as a recent dismissal, that unchecks the icon.
    boolean isSpinner =
        event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
            && isEndIconChecked
            && !autoCompleteTextView.isPopupShowing();
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || isSpinner) {
      togglePopup();
      // Recording a dismissal right after the toggle makes a second toggle within 300 ms only
      // clear the flag.
      markDismissed();
    }
  }

  private void setupAnimators() {
    fadeInAnimator = createFadeAnimator(fadeInDuration, 0.0f, 1.0f);
    fadeOutAnimator = createFadeAnimator(fadeOutDuration, 1.0f, 0.0f);

    // The icon drawable changes only after the fade-out ends, so each checked-state change plays
    // fade out, swap, fade in.
    fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animator) {
            // Once the fade out is over, refresh the end icon and fade it back in.
            refreshEndIcon();
            fadeInAnimator.start();
          }
        });
  }

  public final void setupDropdownTouchListener() {
    autoCompleteTextView.setOnTouchListener(
        (v, event) -> {
          // Only the finger-up event toggles. The touch is then recorded as a dismissal, so a
          // toggle within the next 300 ms does nothing.
          if (event.getAction() == MotionEvent.ACTION_UP) {
            // Clears a stale flag first, but only when more than 300 ms have passed or the
            // timestamp lies ahead.
            if (wasRecentlyDismissed()) {
              popupDismissed = false;
            }
            togglePopup();
            markDismissed();
          }
          // Returning false leaves the event unconsumed, so the view still handles it.
          return false;
        });

    if (USE_DROPDOWN_ARROW) {
      autoCompleteTextView.setOnDismissListener(
          () -> {
            // Whenever the popup closes, the time is recorded and the icon unchecked.
            markDismissed();
            setEndIconChecked(false);
          });
    }

    autoCompleteTextView.setThreshold(0);
  }

  // True when the last dismissal lies in the future or more than 300 ms in the past.
  public final boolean wasRecentlyDismissed() {
    long curTouchTime = System.currentTimeMillis();
    // Example: dismissed at 1000 ms and checked at 1200 gives 200, neither negative nor above 300,
    // so false. Checked at 1400 gives 400, so true.
    return (curTouchTime - lastTouchTime < 0) || (curTouchTime - lastTouchTime > 300);
  }

  // Util method to check whenever the autoCompletePopup is shown and update endIcon drawable
  public final void togglePopup() {
    if (autoCompleteTextView == null) {
      return;
    }
    // An old or future timestamp means popupDismissed is stale, so it is cleared before the
    // decision below.
    if (wasRecentlyDismissed()) {
      popupDismissed = false;
    }
    // After a fresh dismissal this call only clears the flag, so a toggle right after a dismissal
    // does not reopen the popup.
    if (!popupDismissed) {
      if (USE_DROPDOWN_ARROW) {
        // With the arrow drawable, the change goes through setEndIconChecked and its fade.
        // Otherwise the flag flips and the icon refreshes at once.
        setEndIconChecked(!isEndIconChecked);
      } else {
        isEndIconChecked = !isEndIconChecked;
        refreshEndIcon();
      }
      if (isEndIconChecked) {
        autoCompleteTextView.requestFocus();
        autoCompleteTextView.showDropDown();
      } else autoCompleteTextView.dismissDropDown();
    } else {
      popupDismissed = false;
    }
  }

  public final void setEndIconChecked(boolean checked) {
    // Does nothing when the state is unchanged. Otherwise it cancels any running fade-in and
    // starts the fade-out, whose end listener refreshes the icon and fades it back in.
    if (isEndIconChecked != checked) {
      isEndIconChecked = checked;
      fadeInAnimator.cancel();
      fadeOutAnimator.start();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    // With touch exploration on, an editable field dismisses its drop down unless the end icon has
    // focus.
    if (accessibilityManager.isTouchExplorationEnabled()
        && EditTextUtils.isEditable(autoCompleteTextView)
        && !endIconView.hasFocus()) {
      autoCompleteTextView.dismissDropDown();
    }

    // Syncs the end icon state with the popup once the text change has been handled.
    autoCompleteTextView.post(
        () -> {
          boolean isPopUpShowing = autoCompleteTextView.isPopupShowing();
          setEndIconChecked(isPopUpShowing);
          // popupDismissed copies the popup's visibility. lastTouchTime is not updated, so the
          // flag absorbs a toggle only if the last dismissal is still under 300 ms old.
          popupDismissed = isPopUpShowing;
        });
  }

  @Override
  public boolean isCheckable() {
    return true;
  }

  @Override
  public boolean isSuitableFor(int endIconMode) {
    // Accepts any end icon mode except 0.
    return endIconMode != 0;
  }

  @Override
  public int getIconRes() {
    // USE_DROPDOWN_ARROW is fixed to true, so the animated arrow drawable is returned.
    return ExposedDropdownMenuEndIconDelegate.USE_DROPDOWN_ARROW
        ? R.drawable.mtrl_dropdown_arrow
        : R.drawable.mtrl_ic_arrow_drop_down;
  }

  @Override
  public boolean isPopupSupported() {
    return true;
  }

  @Override
  public int getContentDescriptionRes() {
    return R.string.exposed_dropdown_menu_content_description;
  }

  @Override
  public View.OnFocusChangeListener getFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public View.OnClickListener getClickListener() {
    return endIconClickListener;
  }

  @Override
  public AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchListener() {
    return touchExplorationListener;
  }

  @Override
  public boolean isFocused() {
    return isFocusedFlag;
  }

  @Override
  public boolean isIconChecked() {
    return isEndIconChecked;
  }

  public final ValueAnimator createFadeAnimator(
      int duration, float... values) {
    ValueAnimator animator = ValueAnimator.ofFloat(values);
    animator.setInterpolator(easingInterpolator);
    animator.setDuration(duration);
    // Each frame sets the icon's alpha to the animated value; for example, fade-in runs 0 to 1
    // over fadeInDuration.
    animator.addUpdateListener(
        valueAnimator -> {
          float alpha = (float) valueAnimator.getAnimatedValue();
          endIconView.setAlpha(alpha);
        });
    return animator;
  }

  public static AutoCompleteTextView castAutoCompleteTextViewOrThrow(EditText editText) {
    if (editText instanceof AutoCompleteTextView) {
      return (AutoCompleteTextView) editText;
    } else {
      throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }
  }

}
