/*
 * Previews a video and lets the user mute it, then writes a copy without audio. The mute button's
 * selected state is the only edit flag: each click flips it and sets the MediaPlayer's volume
 * right away, and saveEdit reads it to decide whether to run the command. The player reference is
 * only known after the VideoView reports it is prepared. savedPosition carries the playback point
 * from onPause to onResume and to that prepared callback.
 */
package com.seldetia.ping.qi.activity.function

import Jni.b
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.FrameLayout
import android.widget.Toast
import android.widget.VideoView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.seldetia.ping.qi.App
import com.seldetia.ping.qi.R
import com.seldetia.ping.qi.util.FileUtils
import org.jetbrains.anko.startActivity
import java.io.File

class MuteActivity : PreviewBaseActivity() {
    private var player: MediaPlayer? = null

    private var savedPosition: Int = 0

    companion object LAUNCHER {
        fun start(context: Context, path: String, title: String) {
            context.startActivity<MuteActivity>("videoPath" to path, "title" to title)
        }
    }

    override fun getLayoutId() = R.layout.activity_fun_mute

    override fun initView() {
        initTopBar(findViewById<QMUITopBarLayout>(R.id.topBar))
        // When isVideoValid() is false no listeners are attached, so the button never becomes
        // selected and saveEdit only shows the not-modified toast.
        if (isVideoValid()) {
            setupListeners()
        }
        showAd()
        showBanner(findViewById<FrameLayout>(R.id.adView))
    }

    override fun saveEdit() {
        findViewById<QMUIAlphaImageButton>(R.id.ib_mute).let {
            if (!it.isSelected) {
                Toast.makeText(this, "未修改，无需保存！", Toast.LENGTH_SHORT).show()
                return
            }
            showLoading()
            val filePath = App.getContext().moviesPath
            val fileName = FileUtils.createFileName()
            // Takes the file name's extension so the output keeps the input's container; for
            // example "clip.mp4" gives ".mp4", and a name with no extension gives ".mp4".
            val suffix = "." + File(videoPath).extension.ifEmpty { "mp4" }
            val outputPath = "$filePath/video_$fileName$suffix"
            // 执行FFmpeg命令：静音
            val cmd = "-i $videoPath -vcodec copy -an $outputPath"
            d.c.d(cmd, b.a(videoPath), createCommandListener(outputPath))
        }
    }

    override fun onPause() {
        findViewById<VideoView>(R.id.video_view).let {
            if (it.isPlaying) {
                // Stores the position only while playing, so pausing an already stopped video
                // keeps the earlier value.
                savedPosition = it.currentPosition
                it.pause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<VideoView>(R.id.video_view).let {
            if (!it.isPlaying) {
                it.seekTo(savedPosition)
                it.start()
            }
        }
    }

    private fun setupListeners() {
        findViewById<VideoView>(R.id.video_view).let { videoView ->
            videoView.setOnPreparedListener { mediaPlayer ->
                if (!videoView.isPlaying) {
                    videoView.seekTo(savedPosition)
                    videoView.start()
                }
                // Captured here because the VideoView gives no MediaPlayer before it is prepared;
                // clicks before this point only toggle the button.
                player = mediaPlayer
            }
            initVideoView(videoView, videoPath)
        }
        findViewById<QMUIAlphaImageButton>(R.id.ib_mute).let { button ->
            button.setOnClickListener {
                button.isSelected = !button.isSelected
                if (button.isSelected) {
                    button.setImageResource(R.mipmap.ic_mute_c)
                    player?.setVolume(0f, 0f)
                } else {
                    button.setImageResource(R.mipmap.ic_mute)
                    val mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // Restores sound using the music stream's current volume divided by 10; for
                    // example, a stream volume of 7 sets both channels to 0.7.
                    val currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                    player?.setVolume(currentVolume / 10, currentVolume / 10)
                }
            }
        }
    }
}
