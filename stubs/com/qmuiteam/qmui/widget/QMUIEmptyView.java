// Stand-in for QMUI's empty view: a loading spinner, a title, a detail and a button.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUIEmptyView extends LinearLayout {
    private final ProgressBar loading;
    private final TextView title;
    private final TextView detail;
    private final Button button;

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        loading = new ProgressBar(context);
        title = new TextView(context);
        detail = new TextView(context);
        button = new Button(context);
        addView(loading);
        addView(title);
        addView(detail);
        addView(button);
        hide();
    }

    /**
     * This also blanks the title, detail and button, unlike QMUI's show(boolean), which changes
     * only the spinner.
     */
    public void N(boolean isLoading) {
        O(isLoading, null, null, null, null);
    }

    public void O(boolean isLoading, String titleText, String detailText, String buttonText, OnClickListener onClick) {
        loading.setVisibility(isLoading ? VISIBLE : GONE);
        show(title, titleText);
        show(detail, detailText);
        show(button, buttonText);
        button.setOnClickListener(onClick);
        setVisibility(VISIBLE);
    }

    public void show(boolean isLoading, String titleText, String detailText, String buttonText, OnClickListener onClick) {
        O(isLoading, titleText, detailText, buttonText, onClick);
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? GONE : VISIBLE);
    }

    public void H() {
        setVisibility(GONE);
    }

    public void hide() {
        H();
    }
}
