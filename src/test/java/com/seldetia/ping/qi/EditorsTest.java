/*
 * Drives each editor the way a user would: the picker's intent opens it, a choice is checked, and
 * the top bar's save is clicked. The saved file's toast then leads to an ffprobe check of the
 * result. Each test makes its own clips with video, so the sizes and durations below follow from
 * those arguments.
 */
package com.seldetia.ping.qi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seldetia.ping.qi.activity.function.*;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EditorsTest extends AppTest {
    /** Opens the editor of a mode through the picker, picks the choice at index, saves and probes. */
    static String edit(int mode, Class<? extends Activity> editor, int choice, String entries) throws Exception {
        Intent intent = PickerTest.pick(mode);
        // Checks that the mode leads to the expected editor before starting it.
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        Activity activity = start(editor, intent);
        ((RadioGroup) activity.findViewById(R.id.options)).check(choice);
        // Without this reset, an earlier save's toast would satisfy saved at once when one test
        // saves several times.
        ShadowToast.reset();
        activity.findViewById(R.id.top_bar_right_image).performClick();
        return probe(saved().getPath(), entries);
    }

    @Test
    public void eachEditorSavesItsEdit() throws Exception {
        video("clip.mp4", "320x240", 2);
        // All edits use the same 320x240, two-second clip, and outputs are not added to videos, so
        // the picker still offers only that clip. Crop 1:1 gives 240x240, and size 3/4 and 1/2
        // give 240x180 and 160x120. A quarter turn gives 240x320, and half and double speed give
        // four and one seconds.
        assertEquals("240,240", edit(2, CropActivity.class, 0, "stream=width,height").split("\n")[0]);
        assertEquals("240,180", edit(1, CcActivity.class, 0, "stream=width,height").split("\n")[0]);
        assertEquals("160,120", edit(4, CcActivity.class, 1, "stream=width,height").split("\n")[0]);
        assertEquals("240,320", edit(10, RotateActivity.class, 0, "stream=width,height").split("\n")[0]);
        assertEquals(4, Double.parseDouble(edit(5, SlowFastActivity.class, 0, "format=duration")), 0.3);
        assertEquals(1, Double.parseDouble(edit(5, SlowFastActivity.class, 1, "format=duration")), 0.3);
    }

    @Test
    public void cutKeepsThePartBetweenStartAndEnd() throws Exception {
        // With no extension, the output takes mp4 in EditorActivity.outputPath.
        video("clip", "320x240", 3);
        Activity cut = start(CutActivity.class, PickerTest.pick(3));
        ViewGroup options = cut.findViewById(R.id.options);
        ((EditText) options.getChildAt(0)).setText("1");
        // The end field's default, computed from b.a in CutActivity, reads 3 for this three-second
        // clip.
        assertEquals("3", ((EditText) options.getChildAt(1)).getText().toString());
        ((EditText) options.getChildAt(1)).setText("2");
        cut.findViewById(R.id.top_bar_right_image).performClick();
        // Start 1 and end 2 keep one second, within 0.3.
        assertEquals(1, Double.parseDouble(probe(saved().getPath(), "format=duration")), 0.3);
    }

    @Test
    public void toGifWritesAGifAndPreviewsIt() throws Exception {
        video("clip.mp4", "320x240", 1);
        Activity gif = start(ToGifActivity.class, PickerTest.pick(0));
        gif.findViewById(R.id.top_bar_right_image).performClick();
        File saved = saved();
        // ToGifActivity writes to the pictures directory, not movies.
        assertEquals(new File(App.getContext().getPicturesPath()), saved.getParentFile());
        assertEquals("gif", probe(saved.getPath(), "stream=codec_name"));
        // The gif listener opens the preview after the success toast, passing the output under
        // imagePath.
        Intent preview = next(gif);
        assertEquals(PreviewPicActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(saved.getPath(), preview.getStringExtra("imagePath"));
    }

    @Test
    public void editorLeavesWhenTheVideoIsMissing() {
        // There is no such file, so isVideoValid shows its toast and finishes during setup.
        Activity activity = start(CropActivity.class, intent(CropActivity.class).putExtra("videoPath", "/none/clip.mp4"));
        assertTrue(activity.isFinishing());
        assertEquals("视频不存在！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinNeedsTwoVideosAndJoinsThem() throws Exception {
        video("big.mp4", "320x240", 2);
        video("small.mp4", "160x200", 1);
        PickerMediaActivity picker = start(PickerMediaActivity.class, intent(PickerMediaActivity.class));
        RecyclerView list = picker.findViewById(R.id.recycler_picker_video);
        await(() -> list.getChildCount() == 1);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        row.getChildAt(0).performClick();
        picker.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        // With only one video chosen, the picker refuses and stays open.
        assertEquals("请选择2个视频", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        picker.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        assertTrue(picker.isFinishing());
        Intent join = next(picker);
        assertEquals(JoinerActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(2, join.getStringArrayListExtra("paths").size());

        Activity joiner = start(JoinerActivity.class, join);
        joiner.findViewById(R.id.top_bar_right_image).performClick();
        // Two seconds plus one: the joined file lasts three seconds, with the small clip scaled to
        // the big one's size.
        assertEquals(3, Double.parseDouble(probe(saved().getPath(), "format=duration")), 0.3);
    }

    @Test
    public void myVideosListsAndPlaysOrShowsEmpty() throws Exception {
        MyLocationVideoActivity none = start(MyLocationVideoActivity.class, intent(MyLocationVideoActivity.class));
        // With no videos, the list screen shows its empty view once the scan's result is posted.
        await(() -> none.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        video("first.mp4", "160x120", 1);
        video("second.mp4", "160x120", 1);
        MyLocationVideoActivity activity = start(MyLocationVideoActivity.class, intent(MyLocationVideoActivity.class));
        RecyclerView list = activity.findViewById(R.id.list);
        await(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        // The second created video's path arrives as the rawId extra of the started screen.
        assertEquals(videos.get(1).getPath(), next(activity).getStringExtra("rawId"));
        activity.findViewById(R.id.top_bar_right_image).performClick();
        // On this screen the top bar's right image leaves the screen instead of saving.
        assertTrue(activity.isFinishing());
    }
}
