/*
 * Checks the start screen's privacy consent dialog and the launcher's remote config step, which
 * decides whether a splash ad appears before home. The consent tests find the dialog through
 * ShadowDialog and press its buttons. The config tests serve JSON from a MockWebServer whose base
 * URL is passed to p.setDomain before the launcher starts. Each test then checks the AppConfig
 * fields, the splash container and the next launched activity.
 */
package com.seldetia.ping.qi;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.seldetia.ping.qi.activity.StartActivity;
import com.seldetia.ping.qi.activity.function.LauncherActivity;
import com.seldetia.ping.qi.common.AppConfig;

import l.f.i.p;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {
    @Test
    public void privacyConsentIsAskedOnceThenTheLauncherFollows() {
        // App.getContext must be the Robolectric application, which shows the manifest's App class
        // is the one running.
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());
        StartActivity first = start(StartActivity.class, intent(StartActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog waits for an answer, nothing may be launched.
        assertNull(next(first));
        // Agreeing launches LauncherActivity and finishes the start screen.
        dialog.findViewById(R.id.agree).performClick();
        assertEquals(LauncherActivity.class.getName(), next(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The reset clears the first dialog, so the null check below proves a second start asks
        // nothing once consent was given.
        ShadowDialog.reset();
        StartActivity again = start(StartActivity.class, intent(StartActivity.class));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void declinedConsentClosesTheApp() {
        StartActivity activity = start(StartActivity.class, intent(StartActivity.class));
        // Declining must finish the start screen without launching anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    @Test
    public void configTurningAdsOnShowsTheSplashAdThenHome() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Status "1" turns ads on. Each store key's value is copied into its AppConfig field,
            // for example the first key's value "h" goes to huaweiConfig.
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"obj\":{\"appName\":\"qi\",\"status\":\"1\","
                    + "\"huawei\":\"h\",\"vivo\":\"v\",\"xiaomi\":\"x\",\"oppo\":\"o\"}}"));
            // The request path asserted below confirms that the launcher's config call reaches
            // this server.
            p.setDomain(server.url("/").toString());
            LauncherActivity activity = start(LauncherActivity.class, intent(LauncherActivity.class));
            FrameLayout container = activity.findViewById(R.id.splash_container);
            await(() -> container.getChildCount() > 0);
            // The config key sent is the app's package name.
            assertEquals("/api/queryConfigByKey?key=com.seldetia.ping.qi", server.takeRequest().getPath());
            assertFalse(AppConfig.adsDisabled);
            assertEquals("h", AppConfig.huaweiConfig);
            assertEquals("o", AppConfig.oppoConfig);
            // While the splash ad shows, home has not been launched yet.
            assertNull(next(activity));
            // Only after the ad does the launcher finish and start MainActivity.
            await(activity::isFinishing);
            assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        }
    }

    @Test
    public void configKeepingAdsOffOrFailingGoesHomeWithoutAnAd() throws Exception {
        // There are three cases: status "0", a body with code 500, and three HTTP 500 answers. The
        // request counts checked below mean only the HTTP failure is retried, three tries in all,
        // while a body code of 500 gets a single request.
        for (MockResponse[] answers : new MockResponse[][]{
                {new MockResponse().setBody("{\"code\":200,\"obj\":{\"appName\":\"qi\",\"status\":\"0\"}}")},
                {new MockResponse().setBody("{\"code\":500}")},
                {new MockResponse().setResponseCode(500), new MockResponse().setResponseCode(500), new MockResponse().setResponseCode(500)}}) {
            try (MockWebServer server = new MockWebServer()) {
                for (MockResponse answer : answers) {
                    server.enqueue(answer);
                }
                p.setDomain(server.url("/").toString());
                LauncherActivity activity = start(LauncherActivity.class, intent(LauncherActivity.class));
                await(activity::isFinishing);
                // The request count equals the number of queued answers, so every queued answer is
                // consumed and no request goes beyond them.
                assertEquals(answers.length, server.getRequestCount());
                // In every case ads stay disabled, the splash container stays empty and home
                // follows.
                assertTrue(AppConfig.adsDisabled);
                assertEquals(0, ((FrameLayout) activity.findViewById(R.id.splash_container)).getChildCount());
                assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
            }
        }
    }
}
