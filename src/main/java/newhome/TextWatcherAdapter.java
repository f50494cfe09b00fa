/*
 * Gives TextWatcher empty beforeTextChanged and afterTextChanged, so concrete subclasses must
 * implement only onTextChanged, which this abstract class leaves unimplemented.
 */
package newhome;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {


    /**
     * {@inheritDoc}
     * 默认空实现，任何子类均可以按照需求重写该逻辑
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 默认空实现，任何子类均可以按照需求重写该逻辑
    }

    /**
     * {@inheritDoc}
     * 默认空实现，任何子类均可以按照需求重写该逻辑
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 默认空实现，任何子类均可以按照需求重写该逻辑
    }
}
