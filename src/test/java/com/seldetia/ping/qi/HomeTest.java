/*
 * Drives the home, settings, feedback, policy and about screens under Robolectric and checks three
 * things: what each tap starts, what each screen shows, and how a feedback submission ends. Every
 * test builds its activity with the inherited start and intent helpers and acts through
 * performClick. It then takes the launch a tap produced from next and asserts on that intent's
 * component and extras. The policy test also reads the bundled assets, so the HTML files and
 * policy.js must stay in the app's assets folder under the names listed there.
 */
package com.seldetia.ping.qi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldetia.ping.qi.activity.AboutUsActivity;
import com.seldetia.ping.qi.activity.FeedbackActivity;
import com.seldetia.ping.qi.activity.PrivacyActivity;
import com.seldetia.ping.qi.activity.SettingActivity;
import com.seldetia.ping.qi.activity.function.PickerVideoActivity;
import com.seldetia.ping.qi.activity.function.SimplePlayer;
import com.seldetia.ping.qi.common.AppConfig;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    @Test
    public void homeListsTheVideosTwoToARowAndPlaysOne() throws Exception {
        File first = video("first.mp4", "160x120", 1);
        video("second.mp4", "160x120", 1);
        video("third.mp4", "160x120", 1);
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        // The count is awaited rather than asserted at once, because the adapter must report all
        // three videos before rows are counted.
        await(() -> activity.list.getAdapter().getItemCount() == 3);
        // The list's children are rows, not items. Three videos at two a row give two rows: row 0
        // holds first and second, and row 1 holds third alone.
        assertEquals(2, activity.list.getChildCount());
        // Child 0 of the first row is the first video's item, whose view is a TextView showing the
        // file name.
        ViewGroup row = (ViewGroup) activity.list.getChildAt(0);
        assertEquals("first.mp4", ((TextView) row.getChildAt(0)).getText().toString());
        row.getChildAt(0).performClick();
        Intent play = next(activity);
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("first.mp4", play.getStringExtra("title"));
        // The player receives the file path under the "rawId" extra, not a resource id.
        assertEquals(first.getPath(), play.getStringExtra("rawId"));
        // The banner stays empty here, unlike the next test, which sets AppConfig.adsDisabled to
        // false before starting and then expects one banner child.
        assertEquals(0, activity.bannerView.getChildCount());
    }

    @Test
    public void homeButtonsOpenThePickerModesAndSettings() {
        // This static flag must be set before start, because the banner is filled while the
        // activity is created.
        AppConfig.adsDisabled = false;
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        assertEquals(1, activity.bannerView.getChildCount());
        // Each pair is a button id and the "flag" extra the picker must receive. For example,
        // caijian must start PickerVideoActivity with flag 2.
        int[][] buttons = {{R.id.caijian, 2}, {R.id.ivgif, 0}, {R.id.tianjia, 5}};
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            Intent picker = next(activity);
            assertEquals(PickerVideoActivity.class.getName(), picker.getComponent().getClassName());
            // The default of -1 makes a missing extra fail the check instead of matching mode 0.
            assertEquals(button[1], picker.getIntExtra("flag", -1));
        }
        // wode is read as a field of the activity rather than looked up by id.
        activity.wode.performClick();
        assertEquals(SettingActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void settingsRowsOpenFeedbackAndThePolicyPages() {
        SettingActivity settings = start(SettingActivity.class, intent(SettingActivity.class));
        settings.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(settings).getComponent().getClassName());
        // The policy row must send type 1 and the privacy row type 0. These are the same values
        // that select the user agreement and the privacy policy in the PrivacyActivity test below.
        int[][] rows = {{R.id.policy, 1}, {R.id.layoutPrivacy, 0}};
        for (int[] row : rows) {
            settings.findViewById(row[0]).performClick();
            assertEquals(row[1], next(settings).getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackTogglesItsIconsAndSubmits() {
        FeedbackActivity activity = start(FeedbackActivity.class, intent(FeedbackActivity.class));
        // getCreatedFromResId names the resource the background was built from. The first click
        // must switch iv_jianyi to jianyi_icon, and a second click must switch it back to
        // unjianyi_icon.
        activity.findViewById(R.id.iv_jianyi).performClick();
        assertEquals(R.mipmap.jianyi_icon, shadowOf(activity.findViewById(R.id.iv_jianyi).getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.iv_jianyi).performClick();
        assertEquals(R.mipmap.unjianyi_icon, shadowOf(activity.findViewById(R.id.iv_jianyi).getBackground()).getCreatedFromResId());
        // iv_wenti toggles on its own: one click gives it jianyi_icon, whatever iv_jianyi shows.
        activity.findViewById(R.id.iv_wenti).performClick();
        assertEquals(R.mipmap.jianyi_icon, shadowOf(activity.findViewById(R.id.iv_wenti).getBackground()).getCreatedFromResId());
        EditText content = activity.findViewById(R.id.feedbackContent);
        content.setText("建议");
        // Submitting needs some text in the field. The success toast, the cleared field and the
        // finishing activity are all checked after this one click.
        activity.findViewById(R.id.submit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyPagesLoadTheirFileAndFillItIn() throws Exception {
        // Each row holds the "type" extra as text, the title the top bar must show, and the asset
        // file the WebView must load.
        String[][] pages = {{"0", "隐私政策", "privacy_policy.html"}, {"1", "用户协议", "user_agreement.html"}, {"2", "购买须知", "vip.html"}};
        for (String[] page : pages) {
            PrivacyActivity activity = start(PrivacyActivity.class, intent(PrivacyActivity.class).putExtra("type", Integer.parseInt(page[0])));
            WebView web = activity.findViewById(R.id.webView);
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + page[2], url);
            // The title is the second child of the topbar layout, so reordering that layout breaks
            // this lookup.
            assertEquals(page[1], ((TextView) ((ViewGroup) activity.findViewById(R.id.topbar)).getChildAt(1)).getText().toString());
            // The asset itself is read back to confirm that it pulls in policy.js and has an
            // element with class company for the script to fill.
            String html = new String(activity.getAssets().open(page[2]).readAllBytes());
            assertTrue(html.contains("policy.js") && html.contains("class=\"company\""));
            // The test calls the client's onPageFinished itself, and the script call checked next
            // must be the last JavaScript the page evaluated after loading.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            assertEquals("setQQ('feedback@mail.example')", shadowOf(web).getLastEvaluatedJavascript());
        }
        // policy.js must define all three functions the pages rely on. Removing any one of them
        // fails this check.
        String script = new String(RuntimeEnvironment.getApplication().getAssets().open("policy.js").readAllBytes());
        assertTrue(script.contains("function setCompany(") && script.contains("function textModify(") && script.contains("function setQQ("));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutUsActivity activity = start(AboutUsActivity.class, intent(AboutUsActivity.class));
        assertEquals("V1.1", ((TextView) activity.findViewById(R.id.tvAppVersion)).getText().toString());
    }
}
