// Stand-in for QMUI's top bar: a row with left image buttons, a title and right image buttons.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBarLayout extends LinearLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    public TextView v(String text) {
        return setTitle(text);
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        // Uses a system drawable and the home id, where QMUI's back button has its own icon and
        // id.
        return r(android.R.drawable.ic_media_previous, android.R.id.home);
    }

    public QMUIAlphaImageButton f() {
        return addLeftBackImageButton();
    }

    public QMUIAlphaImageButton r(int drawable, int id) {
        QMUIAlphaImageButton button = button(drawable, id);
        addView(button, indexOfChild(title));
        return button;
    }

    public QMUIAlphaImageButton t(int drawable, int id) {
        QMUIAlphaImageButton button = button(drawable, id);
        addView(button);
        return button;
    }

    private QMUIAlphaImageButton button(int drawable, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext(), null);
        button.setImageResource(drawable);
        button.setId(id);
        return button;
    }
}
