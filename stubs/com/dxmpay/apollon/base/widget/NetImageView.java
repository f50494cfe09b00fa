/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): an image view that loads a URL, through Glide. */
package com.dxmpay.apollon.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class NetImageView extends AppCompatImageView {
    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at url over what the view shows now; useCache false loads it afresh. */
    public void setImageUrl(String url, boolean useCache) {
        Glide.with(this).load(url).placeholder(getDrawable()).skipMemoryCache(!useCache).into(this);
    }
}
