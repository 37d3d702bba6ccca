/*
 * Feedback form with two icons that each toggle between a checked and an unchecked image. Its
 * submit button shows a toast, clears the text field and closes the screen. Clicks reach onClick
 * through FeedbackActivity_ViewBinding, and views are resolved through findViewCached.
 */
package com.seldetia.ping.qi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.Ids;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.base.BaseActivity;

import java.util.HashMap;

/**
 * 描述：反馈意见
 */
public final class FeedbackActivity extends BaseActivity {
    /**
     * Toggle state for the iv_jianyi icon: 0 means unchecked and 1 means checked. It starts at 0
     * for each new activity.
     */
    private int jianyiChecked;
    /**
     * The same 0/1 toggle for the iv_wenti icon, kept apart from jianyiChecked.
     */
    private int wentiChecked;
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) findViewCached(Ids.topbar);
        topBar.v("我的");
        // The view returned by this call gets a listener that finishes the activity.
        topBar.r(R.mipmap.back_white_icon, R.id.left_back).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FeedbackActivity.this.finish();
            }
        });
    }

    /**
     * Caches views by id in a map created on first use; a null lookup is stored but still misses
     * on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @OnClick({R.id.iv_jianyi, R.id.iv_wenti, R.id.submit})
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // The field is cleared and the toast shown before finish; a toast stays on screen
                // after its activity closes.
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                EditText content = (EditText) this.findViewCached(Ids.feedbackContent);
                content.setText("");
                this.finish();
                break;
            case R.id.iv_wenti:
                // Each tap flips the flag, e.g. 0 -> 1 shows jianyi_icon and a second tap, 1 -> 0,
                // restores unjianyi_icon. Both toggles use the same pair of images.
                if (this.wentiChecked == 0) {
                    this.wentiChecked = 1;
                    ImageView icon = (ImageView) this.findViewCached(Ids.ivWenti);
                    icon.setBackgroundResource(R.mipmap.jianyi_icon);
                } else {
                    this.wentiChecked = 0;
                    ImageView icon = (ImageView) this.findViewCached(Ids.ivWenti);
                    icon.setBackgroundResource(R.mipmap.unjianyi_icon);
                }
                break;
            case R.id.iv_jianyi:
                if (this.jianyiChecked == 0) {
                    this.jianyiChecked = 1;
                    ImageView icon = (ImageView) this.findViewCached(Ids.ivJianyi);
                    icon.setBackgroundResource(R.mipmap.jianyi_icon);
                } else {
                    this.jianyiChecked = 0;
                    ImageView icon = (ImageView) this.findViewCached(Ids.ivJianyi);
                    icon.setBackgroundResource(R.mipmap.unjianyi_icon);
                }
        }

    }
}
