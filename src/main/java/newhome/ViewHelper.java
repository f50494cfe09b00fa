package newhome;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.lender.LenderPopDialog;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.lender.LenderPopModel;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Text and visibility helpers of the wallet's pop-ups and cards, and the lender line of a loan
 * card (the lender's name after its icon; a tap opens the lender pop-up). Written from its callers.
 */
public final class ViewHelper {
    private static Context sContext;
    private static final Map<TextView, WeakReference<CustomTarget<Drawable>>> sIconTargets = new WeakHashMap<>();

    private ViewHelper() {
    }

    /** Keeps the application context for later loads. */
    public static void initialize(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext();
        }
    }

    public static void setText(TextView view, String text) {
        LifeUtils.setText(view, text);
    }

    /** Sets and shows the text; an empty one gives the view the visibility passed. */
    public static void setTextOrVisibility(TextView view, String text, int emptyVisibility) {
        LifeUtils.setText(view, text, emptyVisibility);
    }

    /** A detail line: shown when it has text, gone when it has none. */
    public static void setDetailText(TextView view, String text) {
        LifeUtils.setText(view, text, View.GONE);
    }

    public static void setVisibility(View view, int visibility) {
        LifeUtils.setVisibility(view, visibility);
    }

    public static void setBold(TextView view) {
        if (view != null) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Shows the lender's name with its icon before it; with a pop-up model, a tap opens the
     * lender pop-up. Every caller passes false for the last flag, which asks for nothing more.
     */
    public static void bindLender(final Context context, final TextView view, String iconUrl, String lender,
                                  final LenderPopModel pop, boolean flag) {
        if (view == null) {
            return;
        }
        LifeUtils.setText(view, lender, View.GONE);
        Context loadContext = context != null ? context : view.getContext();
        WeakReference<CustomTarget<Drawable>> previous = sIconTargets.remove(view);
        CustomTarget<Drawable> previousTarget = previous != null ? previous.get() : null;
        if (previousTarget != null) {
            Glide.with(loadContext).clear(previousTarget);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (!TextUtils.isEmpty(iconUrl)) {
            CustomTarget<Drawable> target = Glide.with(loadContext).load(iconUrl).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int size = (int) view.getTextSize();
                    resource.setBounds(0, 0, size, size);
                    view.setCompoundDrawables(resource, null, null, null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    view.setCompoundDrawables(null, null, null, null);
                }
            });
            sIconTargets.put(view, new WeakReference<>(target));
        }
        if (pop == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LenderPopDialog(context != null ? context : v.getContext(), pop).show();
            }
        });
    }
}
