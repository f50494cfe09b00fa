/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the "are you sure you want to
 * leave" dialog: a title, a text and a main and a second button, built in code. The listener's
 * methods carry the names the pages use for the two buttons. */
package com.dalvolor.lite.facerecognize.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DXMDetainDialog extends Dialog {
    public interface DetainDialogListener {
        default void onMainBtnClick(DXMDetainDialog dialog) {
        }

        default void onSubBtnClick(DXMDetainDialog dialog) {
        }

        default void onMainClick(DXMDetainDialog dialog) {
        }

        default void onSubClick(DXMDetainDialog dialog) {
        }

        default void onContinue(DXMDetainDialog dialog) {
        }

        default void onExit(DXMDetainDialog dialog) {
        }
    }

    public static class Builder {
        private final DXMDetainDialog dialog;

        public Builder(Context context) {
            dialog = new DXMDetainDialog(context);
        }

        public Builder setTitle(String title) {
            dialog.setTvTitle(title);
            return this;
        }

        public Builder setContent(CharSequence content) {
            dialog.setTvContent(content);
            return this;
        }

        public Builder setMainBtnText(String text) {
            dialog.setMainBtnContent(text);
            return this;
        }

        public Builder setSubBtnText(String text) {
            dialog.setSubBtnContent(text);
            return this;
        }

        public Builder setDetainDialogListener(DetainDialogListener listener) {
            dialog.setDetainDialogListener(listener);
            return this;
        }

        public DXMDetainDialog show() {
            dialog.show();
            return dialog;
        }
    }

    private final TextView title;
    private final TextView content;
    private final Button mainButton;
    private final Button subButton;
    private DetainDialogListener listener;

    public DXMDetainDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        content = new TextView(context);
        content.setPadding(0, pad, 0, pad);
        mainButton = new Button(context);
        subButton = new Button(context);
        root.addView(title);
        root.addView(content);
        root.addView(mainButton);
        root.addView(subButton);
        setContentView(root);
        setCancelable(false);
        mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMainBtnClick(DXMDetainDialog.this);
                    listener.onMainClick(DXMDetainDialog.this);
                    listener.onContinue(DXMDetainDialog.this);
                }
            }
        });
        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubBtnClick(DXMDetainDialog.this);
                    listener.onSubClick(DXMDetainDialog.this);
                    listener.onExit(DXMDetainDialog.this);
                }
            }
        });
    }

    public void setDetainDialogListener(DetainDialogListener listener) {
        this.listener = listener;
    }

    public void setTvTitle(String text) {
        title.setText(text);
    }

    public void setTvTitle(int resId) {
        title.setText(resId);
    }

    public void setTvContent(CharSequence text) {
        content.setText(text);
    }

    public void setTvContent(int resId) {
        content.setText(resId);
    }

    public TextView getTvContentView() {
        return content;
    }

    public void setMainBtnContent(String text) {
        mainButton.setText(text);
    }

    public void setMainBtnContent(int resId) {
        mainButton.setText(resId);
    }

    public void setSubBtnContent(String text) {
        subButton.setText(text);
    }

    public void setSubBtnContent(int resId) {
        subButton.setText(resId);
    }
}
