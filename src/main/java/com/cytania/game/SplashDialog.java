/*
 * Builds a full-screen dialog that cannot be cancelled, whose vertical layout sits at the bottom
 * centre with the tip line above the percent line. Tips rotate through a runnable that re-posts
 * itself on the tip view every TIP_INTERVAL. setTips restarts that chain, and dismissSplash stops
 * it before closing.
 */
package com.cytania.game;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/// full-screen loading screen over the game: background, one tip at a time and the loading percent
public class SplashDialog extends Dialog {
    /**
     * Milliseconds between tips.
     */
    private static final long TIP_INTERVAL = 3000;
    private final LinearLayout root;
    private final TextView tipsView;
    private final TextView percentView;
    private String[] tips = new String[0];
    private int tipIndex;
    /**
     * tipIndex only grows and the modulo wraps it: with two tips, indexes 0, 1, 2 show tips 0, 1,
     * 0. Each run re-posts itself, so the chain lasts until removeCallbacks.
     */
    private final Runnable nextTip = new Runnable() {
        @Override
        public void run() {
            tipsView.setText(tips[tipIndex++ % tips.length]);
            tipsView.postDelayed(this, TIP_INTERVAL);
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Back cannot close the splash; it stays until it is dismissed.
        setCancelable(false);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipsView = new TextView(context);
        percentView = new TextView(context);
        root.addView(tipsView);
        root.addView(percentView);
        setContentView(root);
        setBackgroundColor(Color.BLACK);
        setFontColor(Color.WHITE);
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    public void setFontColor(int color) {
        tipsView.setTextColor(color);
        percentView.setTextColor(color);
    }

    public void setTips(String[] tips) {
        // Drops the pending post so that two setTips calls never leave two chains running.
        tipsView.removeCallbacks(nextTip);
        this.tips = tips;
        tipIndex = 0;
        // An empty array leaves the chain stopped, since run would take the index modulo zero
        // length and throw.
        if (tips.length > 0) {
            nextTip.run();
        }
    }

    public void showTextInfo(boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        tipsView.setVisibility(visibility);
        percentView.setVisibility(visibility);
    }

    public void setPercent(int percent) {
        percentView.setText(percent + "%");
    }

    public void dismissSplash() {
        tipsView.removeCallbacks(nextTip);
        dismiss();
    }
}
