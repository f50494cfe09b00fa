/*
 * RecyclerView adapter in which each item is one column, shown as a vertical LinearLayout holding
 * one image view per block. Binding clears the reused container and builds fresh views. The host
 * is told about each view before it is sized, and then an asynchronous download sets either the
 * bitmap or, on failure, a placeholder drawable.
 */
package com.sylara.wallet.newhome.middleground.ui.view;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.Row;

import java.util.ArrayList;
import java.util.List;

import newhome.DrawableRes3;
import newhome.ExtensionHost;
import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;

public class ExtensionAdapter extends RecyclerView.Adapter<ExtensionAdapter.ItemViewHolder> implements NoProguard {

    private List<Row.Column> mItems = new ArrayList<>();
    private ExtensionHost mListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Only swaps the list reference; no notify method is called here, so the RecyclerView is not
     * told that the data changed.
     */
    public void setData(List<Row.Column> items) {
        mItems = items;
    }

    /**
     * The host is passed to each holder at bind time, so a new host reaches only items bound
     * afterward.
     */
    public void setHost(ExtensionHost listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(mItems.get(position), mListener);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The layout's root
        // must be a LinearLayout, since the holder casts it to one.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.common_inifinite_item_extension2, parent, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ExtensionHost itemListener;
        public LinearLayout container;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (LinearLayout) itemView;
        }

        /**
         * The host sees the view before base, ratio and scale type are set, so those three always
         * end up with the values assigned below.
         */
        public View createBlockView(Row.Block block) {
            final RatioImageView imageView = new RatioImageView(container.getContext());
            if (itemListener != null) {
                itemListener.onBlockViewCreated(imageView, block);
            }
            imageView.setBase(0);
            imageView.setRatio(block.local_width / block.local_height);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The callback holds this particular image view. If the holder is rebound before the
            // download finishes, the result lands on a view that is no longer in the container.
            ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                    .setContext(imageView.getContext())
                    .setUrl(block.icon_url)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            imageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            imageView.setImageResource(DrawableRes3.place_holder_extension);
                        }
                    })
                    .build());
            return imageView;
        }

        /**
         * Views are added in block-array order, from top to bottom.
         */
        public void addBlockViews(Row.Column column) {
            for (int i = 0; i < column.blocks.length; ++i) {
                container.addView(createBlockView(column.blocks[i]));
            }
        }

        public void bind(Row.Column column, ExtensionHost listener) {
            // Stored before the views are built, because createBlockView reads it for every block.
            itemListener = listener;
            // Holders are reused, so the previous column's views are cleared first.
            container.removeAllViews();
            container.setOrientation(LinearLayout.VERTICAL);
            addBlockViews(column);
        }
    }
}
