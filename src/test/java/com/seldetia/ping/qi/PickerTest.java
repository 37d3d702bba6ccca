/*
 * Exercises the video picker, the mute editor, the image preview and the simple player. The picker
 * helper grants the permissions in e_2.a.a and opens PickerVideoActivity with a mode in "flag".
 * The pick helper builds on it: it selects the first listed video, confirms, and returns the
 * intent that follows. Tests create their videos on disk before opening a picker so that the
 * listing includes them. The mute and preview tests shell out to ffmpeg and read results through
 * probe, so both tools must be on the path.
 */
package com.seldetia.ping.qi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldetia.ping.qi.activity.function.MuteActivity;
import com.seldetia.ping.qi.activity.function.PickerVideoActivity;
import com.seldetia.ping.qi.activity.function.PreviewPicActivity;
import com.seldetia.ping.qi.activity.function.SimplePlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import g.b.a.e_2;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PickerTest extends AppTest {
    /**
     * Permissions are granted before start. Without them the picker shows its permission guidance
     * instead of a list, as the second test checks.
     */
    static PickerVideoActivity picker(int mode) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(e_2.a.a);
        return start(PickerVideoActivity.class, intent(PickerVideoActivity.class).putExtra("flag", mode).putExtra("title", "编辑"));
    }

    /** Selects the first video in a picker of the given mode and opens its editor. */
    static Intent pick(int mode) throws Exception {
        PickerVideoActivity activity = picker(mode);
        RecyclerView list = activity.findViewById(R.id.recycler_picker_video);
        // Clicking child 0 of row 0 selects the first listed video.
        await(() -> list.getChildCount() > 0);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // Confirming closes the picker, and the intent returned is the editor it launched for the
        // chosen mode.
        activity.findViewById(R.id.ib_picker_video).performClick();
        assertTrue(activity.isFinishing());
        return next(activity);
    }

    @Test
    public void pickerListsSelectsAndOpensTheMuteEditor() throws Exception {
        File video = video("clip.mp4", "160x120", 1);
        video("other.mp4", "160x120", 1);
        // Mode 8 leads to MuteActivity, as the pick(8) call below confirms.
        PickerVideoActivity activity = picker(8);
        RecyclerView list = activity.findViewById(R.id.recycler_picker_video);
        // Two rows for two videos means this list shows one item per row.
        await(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_empty).getVisibility());
        // The item's play view opens SimplePlayer straight away, without selecting the video.
        View button = activity.findViewById(R.id.ib_picker_video);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).findViewById(R.id.play).performClick();
        assertEquals(SimplePlayer.class.getName(), next(activity).getComponent().getClassName());
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // The first click on the item selected it and made the confirm button visible.
        assertEquals(View.VISIBLE, button.getVisibility());
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // A second click on the same item deselects it and hides the button again.
        assertEquals(View.GONE, button.getVisibility());

        // pick(8) opens a fresh picker. The first listed video is clip.mp4, because its path is
        // what the editor receives.
        Intent editor = pick(8);
        assertEquals(MuteActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(video.getPath(), editor.getStringExtra("videoPath"));
    }

    @Test
    public void pickerShowsTheEmptyImageOrThePermissionGuidance() throws Exception {
        // No videos are on disk in this test, so the empty image must appear once the listing
        // finishes.
        PickerVideoActivity empty = picker(8);
        await(() -> empty.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);

        // Denying before building shows the guidance path. The controller is kept so the same
        // activity can be paused and resumed later.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(e_2.a.a);
        ActivityController<PickerVideoActivity> controller = Robolectric.buildActivity(PickerVideoActivity.class, intent(PickerVideoActivity.class)).setup();
        PickerVideoActivity refused = controller.get();
        ViewGroup guidance = refused.findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, guidance.getVisibility());
        // The guidance layout is read by position: the message is child 1 and the settings button
        // is child 3.
        assertEquals("未授予权限，无法访问媒体库！", ((TextView) guidance.getChildAt(1)).getText().toString());
        ((Button) guidance.getChildAt(3)).performClick();
        // The settings button opens the system's app details screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(refused).getAction());
        // A video is added and permission is granted only after the refusal, so the list can
        // appear only through the resume that follows.
        video("clip.mp4", "160x120", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(e_2.a.a);
        // Pausing and resuming the same activity must reload the listing without recreating it,
        // which gives exactly one row.
        controller.pause().resume();
        RecyclerView list = refused.findViewById(R.id.recycler_picker_video);
        await(() -> list.getChildCount() == 1);
    }

    @Test
    public void muteSavesACopyWithoutAudioOnlyWhenMuted() throws Exception {
        // The file has no extension, so the editor must accept any path.
        File video = video("clip", "160x120", 1);
        MuteActivity activity = start(MuteActivity.class, intent(MuteActivity.class).putExtra("videoPath", video.getPath()).putExtra("title", "静音"));
        assertEquals(video.getPath(), shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoPath());
        // Saving before muting must only show the unchanged toast.
        activity.findViewById(R.id.top_bar_right_image).performClick();
        assertEquals("未修改，无需保存！", ShadowToast.getTextOfLatestToast());
        // Muting and then saving writes a copy into the app's movies folder.
        activity.findViewById(R.id.ib_mute).performClick();
        activity.findViewById(R.id.top_bar_right_image).performClick();
        File saved = saved();
        assertEquals(new File(App.getContext().getMoviesPath()), saved.getParentFile());
        // stream=codec_type lists each stream's type. A lone "video" means the saved copy kept no
        // audio stream.
        assertEquals("video", probe(saved.getPath(), "stream=codec_type"));
    }

    @Test
    public void previewShowsTheImage() throws Exception {
        File image = new File(dir, "frame.png");
        // ffmpeg's lavfi testsrc source renders a single 64x48 frame into a PNG.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=64x48", "-frames:v", "1", image.getPath());
        PreviewPicActivity activity = start(PreviewPicActivity.class, intent(PreviewPicActivity.class).putExtra("imagePath", image.getPath()));
        // A drawable width of 64 shows the file was actually decoded into the ImageView.
        assertEquals(64, ((ImageView) activity.findViewById(R.id.splash_pic)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void playerPlaysAndBackLeavesFullScreenFirst() {
        // rawId is a path that does not exist on disk. The player only hands it to the VideoView,
        // so no file is needed.
        SimplePlayer activity = start(SimplePlayer.class, intent(SimplePlayer.class).putExtra("title", "clip").putExtra("rawId", "/videos/clip.mp4"));
        NiceVideoPlayer player = activity.findViewById(R.id.video_player);
        // The player's first child holds the VideoView at index 0 and the controller at index 1.
        // The controller's child 0 is the title and child 1 is a button.
        ViewGroup container = (ViewGroup) player.getChildAt(0);
        VideoView video = (VideoView) container.getChildAt(0);
        assertEquals("/videos/clip.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        ViewGroup controller = (ViewGroup) container.getChildAt(1);
        assertEquals("clip", ((TextView) controller.getChildAt(0)).getText().toString());
        // Clicking the controller's second child must make player.b() return true.
        controller.getChildAt(1).performClick();
        assertTrue(player.b());
        // The first back press must turn player.b() false and leave the activity open.
        activity.onBackPressed();
        assertFalse(player.b());
        assertFalse(activity.isFinishing());
        // Only the second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
