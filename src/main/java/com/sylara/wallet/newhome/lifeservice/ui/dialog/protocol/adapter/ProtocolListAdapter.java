/*
 * Binds a list of protocol entries to tab rows in a RecyclerView, showing each title as rich text,
 * highlighting the selected entries and passing row taps to a listener. The adapter reads the list
 * it was given in place, so callers change the selection by flipping isSelect on the entries and
 * then notifying the adapter. A tap reports only the view and its adapter position, and the
 * listener is left to update the selection.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.utils.CollectionUtils;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.model.ProtocolModel;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import java.util.List;

import newhome.WalletColors;
import newhome.LayoutIds;
import newhome.ViewIds2;

public class ProtocolListAdapter extends RecyclerView.Adapter<ProtocolListAdapter.SimpleAdapterHolder> {

    /**
     * Held by reference; a null list gives zero rows instead of failing.
     */
    private List<ProtocolModel.Protocol> mProtocolList;
    private ItemClickListener mClickListener;

    private static final String TAG = "ProtocolListAdapterTAG";

    private Context mContext;

    public ProtocolListAdapter(Context context, List<ProtocolModel.Protocol> models) {
        mContext = context;
        mProtocolList = models;
    }

    @Override
    public int getItemCount() {
        if (mProtocolList == null) {
            return 0;
        }
        return mProtocolList.size();
    }

    public void setOnClickListener(ItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleAdapterHolder holder, int position) {
        if (CollectionUtils.isEmpty(mProtocolList)) {
            return;
        }
        ProtocolModel.Protocol protocol = mProtocolList.get(position);
        RichTextView textView = holder.mTextView;
        View tabLine = holder.mTabLine;

        textView.parseRichText(protocol.title);

        Paint textPaint = textView.getPaint();
        // Both branches set the color, and the bold flag below is set either way, because rows are
        // recycled; setting only the selected state would leave a reused row highlighted.
        if (protocol.isSelect) {
            textView.setTextColor(ContextCompat.getColor(mContext, WalletColors.color_1E56EE));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, WalletColors.color_222222));
        }
        textPaint.setFakeBoldText(protocol.isSelect);
        // The divider under the last row is hidden with INVISIBLE rather than GONE, so every row
        // keeps the same height; with three entries only position 2 loses its line.
        if (position == mProtocolList.size() - 1) {
            tabLine.setVisibility(View.INVISIBLE);
        } else {
            tabLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public SimpleAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_list_tab_item, parent, false);
        return new SimpleAdapterHolder(view);
    }

    public class SimpleAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RichTextView mTextView;
        View mTabLine;

        public SimpleAdapterHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(ViewIds2.tab_name);
            mTabLine = itemView.findViewById(ViewIds2.tab_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional, and getAdapterPosition can be RecyclerView.NO_POSITION
            // (-1) if the row is tapped while its data is changing.
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
