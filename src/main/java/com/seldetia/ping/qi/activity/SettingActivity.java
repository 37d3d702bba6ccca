/*
 * Settings screen whose three entries, wired by SettingActivity_ViewBinding, open the feedback
 * form or PrivacyActivity.
 */
package com.seldetia.ping.qi.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.policy:
                // Type 1 has no case of its own in PrivacyActivity, so it opens the user
                // agreement; layoutPrivacy below passes 0 for the privacy policy.
                PrivacyActivity.start(activity, 1);
                break;

            case R.id.layoutPrivacy:
                PrivacyActivity.start(activity, 0);
                break;
            default:
                break;
        }
    }

}
