package newhome;

import android.view.View;

public final class ViewHolderState implements ViewHolderSource {

    public final View view;
    /**
     * Volatile, so a holder set on one thread is visible to readers on other threads without
     * locking.
     */
    public volatile StartupGate viewHolder;

    public ViewHolderState(View view, StartupGate viewHolder) {
        this.view = view;
        this.viewHolder = viewHolder;
    }

    @Override // newhome.ViewHolderSource
    public StartupGate getViewHolder() {
        return this.viewHolder;
    }

    public void setViewHolder(StartupGate startupGate) {
        this.viewHolder = startupGate;
    }
}
