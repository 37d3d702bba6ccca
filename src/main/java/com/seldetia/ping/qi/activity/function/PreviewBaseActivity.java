/*
 * Base of the editor and preview screens: it reads videoPath, imagePath and title from the intent,
 * then lets BaseActivity's setup call the subclass's initView. initTopBar wires back to finish and
 * the save control to saveEdit. createCommandListener supplies the default callbacks, which close
 * the loading dialog and report the result in a toast.
 */
package com.seldetia.ping.qi.activity.function;

import android.os.Bundle;
import android.widget.Toast;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.seldetia.ping.qi.R;
import com.seldetia.ping.qi.common.AppActivity;

import java.io.File;

/**
 * A screen that previews the video (or image) of its extras and saves an edit of it.
 */
public abstract class PreviewBaseActivity extends AppActivity {
    protected String videoPath;
    protected String imagePath;
    protected String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate because BaseActivity.onCreate calls initView,
        // which already uses videoPath and title.
        videoPath = getIntent().getStringExtra("videoPath");
        imagePath = getIntent().getStringExtra("imagePath");
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        // Runs only after the whole BaseActivity setup has finished.
        onInitFinished();
    }

    protected void onInitFinished() {
    }

    protected boolean hasImage() {
        return imagePath != null && new File(imagePath).exists();
    }

    /**
     * False, after telling the user and leaving, when the video file is missing.
     */
    protected boolean isVideoValid() {
        // finish does not stop the caller, so the caller must act on the false result itself.
        if (videoPath != null && new File(videoPath).exists()) {
            return true;
        }
        Toast.makeText(this, "视频不存在！", Toast.LENGTH_SHORT).show();
        finish();
        return false;
    }

    protected void initTopBar(QMUITopBarLayout topBar) {
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Clicks on R.id.top_bar_right_image reach saveEdit; EditorsTest saves by clicking that
        // id.
        topBar.t(R.mipmap.ic_save, R.id.top_bar_right_image).setOnClickListener(v -> saveEdit());
    }

    protected void initVideoView(VideoView videoView, String path) {
        videoView.setVideoPath(path);
        videoView.start();
    }

    /**
     * The save hook of every editor.
     */
    protected void saveEdit() {
    }

    protected d.c.Listener createCommandListener(String outputPath) {
        return new d.c.Listener() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // AppTest.saved strips the five-character prefix to get the path back, so the text
                // must stay "已保存到：" followed by the path.
                Toast.makeText(PreviewBaseActivity.this, "已保存到：" + outputPath, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure() {
                dismissLoading();
                Toast.makeText(PreviewBaseActivity.this, "保存失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(float progress) {
            }
        };
    }
}
