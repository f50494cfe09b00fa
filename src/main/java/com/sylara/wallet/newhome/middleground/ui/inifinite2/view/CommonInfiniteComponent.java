/*
 * Shows one section as a grid of columns over a background image loaded from the section title.
 * updateView sets the background first, then swaps the column list into the adapter. The grid has
 * 60 spans and a column's layout string picks its share, so columns tagged with the same count
 * fill one line. The background is either a GIF loaded into a container view or a static bitmap
 * set on the list. Tags on the container and on the list hold the url of the latest request, so
 * callbacks from older requests are ignored. setPresenter must run before updateView, because both
 * load paths call the presenter.
 */
package com.sylara.wallet.newhome.middleground.ui.inifinite2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.Row;
import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.InfiniteSection;
import com.sylara.wallet.newhome.middleground.ui.view.ExtensionAdapter;

import java.util.ArrayList;
import java.util.List;

import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.InfinitePresenter;
import newhome.LayoutIds;
import newhome.NewHomeView;
import newhome.ViewIds2;

/**
 * 下滑无限子项
 */
public class CommonInfiniteComponent extends LinearLayout implements NewHomeView, NoProguard {
    /**
     * Set by setPresenter and used by the image callbacks to show or hide the component; it is
     * null until then.
     */
    private InfinitePresenter presenter;

    private RecyclerView mView;
    private ExtensionAdapter mAdapter;
    /**
     * Replaced by reference in updateView, and the span lookup reads whichever list is current.
     */
    private List<Row.Column> mData = new ArrayList<Row.Column>();

    /**
     * Maps a column's layout count n to 60 / n spans, so n columns fill one 60-span line; e.g.
     * four columns tagged "4" take 15 spans each.
     */
    public class MySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            //全局 宽度 6 * 10
            switch (mData.get(position).layout) {
                case "1":
                    return 60;
                case "2":
                    return 30;
                case "4":
                    return 15;
                case "5":
                    return 12;
                case "6":
                    return 10;
            }
            // Layout "3" and any other value fall through here, giving three columns per line.
            return 20;//default: 3
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonInfiniteComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public CommonInfiniteComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CommonInfiniteComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonInfiniteComponent(Context context) {
        super(context);
        init();
    }

    /**
     * Shared by every constructor. It inflates the layout into this view and wires the grid
     * manager and the adapter.
     */
    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(LayoutIds.common_inifinite_component2, this, true);
        // ViewGroups skip their own drawing by default, so this turns drawing back on for this
        // layout.
        setWillNotDraw(false);
        mView = (RecyclerView) findViewById(ViewIds2.item_recyclerview);
        // The span count of 60 must match the values returned by MySpanSizeLookup.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 60);
        mLayoutManager.setSpanSizeLookup(new MySpanSizeLookup());//设置跨度，默认是1
        mAdapter = new ExtensionAdapter();
        mView.setAdapter(mAdapter);
        mView.setLayoutManager(mLayoutManager);

    }

    /**
     * Compares the text from the last dot exactly with ".gif", so "a.GIF" and "x.gif?w=1" both
     * return false, as does a path with no dot.
     */
    public boolean isGifImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            int dotIndex = path.lastIndexOf('.');
            if (dotIndex != -1) {
                String subContent = path.substring(dotIndex);
                if (subContent.equals(".gif")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setBackground(final String url) {
        final FrameLayout container = (FrameLayout) findViewById( ViewIds2.container);
        container.removeAllViews();
        // The container tag holds the GIF url in use, and an empty tag means no GIF request is
        // current.
        container.setTag("");

        mView.setBackground(null);//要clear上一张图片

        // Each path records its url in a tag before loading, so a callback acts only if its url is
        // still the one recorded.
        if (isGifImage(url)) {
            presenter.setVisibility(View.VISIBLE);
            container.setTag(url);
            ImageRequest request = ImageRequest.builder()
                    .setContext(getContext())
                    .setUrl(url)
                    .setContainer(container)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap_) {
                            // A later setBackground call has changed the tag, so any views this
                            // stale load left in the container are removed.
                            String tag = (String) container.getTag();
                            presenter.setVisibility(View.VISIBLE);
                            if (!TextUtils.equals(tag, url))
                                container.removeAllViews();
                        }

                        @Override
                        public void onFailure(Exception e) {
                            // Only a failure of the current GIF hides the component and clears the
                            // tag; failures from older requests are ignored.
                            if (TextUtils.equals((String) container.getTag(), url)) {
                                presenter.setVisibility(View.GONE);
                                container.setTag("");
                            }
                        }
                    })
                    .build();
            ImageLoaderFacade.getInstance().loadGif(request);
        } else {//普通静态图
            // An empty url clears the recorded static url and returns without changing the
            // presenter's visibility.
            if (TextUtils.isEmpty(url)) {
                mView.setBackground(null);
                mView.setTag( ViewIds2.item_recyclerview, "");
                return;
            }
            mView.setTag( ViewIds2.item_recyclerview, url);
            mView.setBackground(null);

            ImageRequest request = ImageRequest.builder()
                    .setContext(getContext())
                    .setUrl(url)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            String currr = (String) mView.getTag( ViewIds2.item_recyclerview);
                            // The bitmap is applied only if this url is still the recorded static
                            // url and no GIF has taken over the container since.
                            if (TextUtils.equals(url, currr) && TextUtils.isEmpty((String) container.getTag())) {
                                mView.setBackground(new BitmapDrawable(bitmap));
                            }
                            presenter.setVisibility(View.VISIBLE);
                            // Removes any GIF views left in the container once a static image
                            // loads, unless a GIF url is held in the container.
                            if (TextUtils.isEmpty((String) container.getTag()))
                                container.removeAllViews();
                        }

                        @Override
                        public void onFailure(Exception e) {
                            // Failure handling is skipped for stale requests, so an older failure
                            // cannot hide a newer image.
                            if (TextUtils.equals(url, (String) mView.getTag( ViewIds2.item_recyclerview))) {
                                presenter.setVisibility(View.GONE);
                                mView.setBackground(null);
                                mView.setTag( ViewIds2.item_recyclerview, "");
                            }
                        }
                    })
                    .build();
            ImageLoaderFacade.getInstance().download(request);

        }
    }

    @Override
    public void setPresenter(InfinitePresenter presenter) {
        this.presenter = presenter;
        mAdapter.setHost(presenter);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void updateView(InfiniteSection infiniteSection) {
        // The section title is used as the background image url.
        final String url = infiniteSection.title;
        setBackground(url);
        mData = infiniteSection.columns;

        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
    }

}
