/*
 * Adapts a list of lender-name strings to rows that each show the name as rich text with a divider
 * line below it. The divider is hidden on the last row. Row taps go to an optional
 * ItemClickListener together with the row's adapter position. The list is kept as the reference
 * passed in, so changes made to it outside are not visible until the adapter is notified.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.lender;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.NoProguard;
import com.baidu.apollon.utils.CollectionUtils;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import java.util.List;

import newhome.LayoutIds;
import newhome.ViewIds2;

/**
 * 机构名称rv适配器
 */

public class LenderListAdapter extends RecyclerView.Adapter<LenderListAdapter.SimpleAdapterHolder>
        implements NoProguard {

    private static final String TAG = "LenderListAdapterTAG";

    private List<String> mNameList;
    private ItemClickListener mClickListener;
    private Context mContext;

    /**
     * Receives the tapped row's view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public LenderListAdapter(Context context, List<String> nameList) {
        mContext = context;
        mNameList = nameList;
    }

    @NonNull
    @Override
    public SimpleAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.layout_list_lender_item, parent, false);
        return new SimpleAdapterHolder(view);
    }

    /**
     * Passing null turns off tap delivery, because the holder checks for null before calling.
     */
    public void setOnClickListener(ItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * The early return guards against an empty or null list. getItemCount already reports 0 in
     * those cases.
     */
    @Override
    public void onBindViewHolder(@NonNull SimpleAdapterHolder holder, int position) {
        if (CollectionUtils.isEmpty(mNameList)) {
            return;
        }
        String name = mNameList.get(position);
        RichTextView tv = holder.mTextView;
        View line = holder.mTvLine;
        tv.parseRichText(name);
        // Only the last row hides its divider. INVISIBLE keeps the row's height the same as the
        // other rows.
        if (position == mNameList.size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mNameList == null ? 0 : mNameList.size();
    }

    public class SimpleAdapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RichTextView mTextView;
        View mTvLine;

        public SimpleAdapterHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(ViewIds2.tv_name);
            mTvLine = itemView.findViewById(ViewIds2.tv_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, so listeners must handle -1.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
