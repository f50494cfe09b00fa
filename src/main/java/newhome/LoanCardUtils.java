package newhome;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the wallet home's loan card in full view: the loan card is the first row of a loan kind
 * (SME 25, line 80, overdue 132, platform small 135, small 136); when it shows only in part at the
 * foot of the page (its top inside the visible height, its bottom past it), the list is moved up
 * until its bottom sits bottomMargin above that height.
 */
public final class LoanCardUtils {
    private static final int[] LOAN_TYPES = {25, 80, 132, 135, 136};

    private LoanCardUtils() {
    }

    public static int findLoanCardPosition(RecyclerView.Adapter<?> adapter) {
        if (adapter == null) {
            return -1;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            for (int loanType : LOAN_TYPES) {
                if (type == loanType) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** At once, as the page lays out its data. */
    public static void alignLoanCard(RecyclerView list, RecyclerView.Adapter<?> adapter, int position, int visibleHeight, int bottomMargin) {
        int dy = overflow(list, adapter, position, visibleHeight, bottomMargin);
        if (dy > 0) {
            list.scrollBy(0, dy);
        }
    }

    /** Smoothly, after the user's scroll stopped with the card cut off. */
    public static void scrollLoanCard(RecyclerView list, RecyclerView.Adapter<?> adapter, int position, int visibleHeight, int bottomMargin) {
        int dy = overflow(list, adapter, position, visibleHeight, bottomMargin);
        if (dy > 0) {
            list.smoothScrollBy(0, dy);
        }
    }

    private static int overflow(RecyclerView list, RecyclerView.Adapter<?> adapter, int position, int visibleHeight, int bottomMargin) {
        if (list == null || adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return 0;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return 0;
        }
        View card = holder.itemView;
        int bottom = card.getBottom() + bottomMargin;
        if (card.getTop() >= visibleHeight || bottom <= visibleHeight) {
            return 0;
        }
        return Math.min(bottom - visibleHeight, card.getTop());
    }
}
