/*
 * Editor screens that preview one video and, on save, turn the checked choice into an FFmpeg
 * argument string. EditorActivity.initView adds one RadioButton per option. saveEdit shows the
 * loading dialog, maps the checked button back to its option, and hands command, b.a of the input
 * and a listener to d.c.d. Subclasses override only options and command, plus outputPath or
 * listener where the result differs. PreviewBaseActivity supplies videoPath, the top bar and the
 * default listener.
 */
package com.seldetia.ping.qi.activity.function

import Jni.b
import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.VideoView
import com.seldetia.ping.qi.App
import com.seldetia.ping.qi.R
import com.seldetia.ping.qi.util.FileUtils
import i.i_2
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * An editor of one video: a choice among [options] (a label and its FFmpeg arguments); save runs
 * [command] into App.getMoviesPath() with the input's extension (mp4 when it has none).
 */
abstract class EditorActivity : PreviewBaseActivity() {
    protected open val options: List<Pair<String, String>> = emptyList()

    protected abstract fun command(choice: String, output: String): String

    /**
     * Keeps the input's extension, or mp4 when it has none: "/x/clip.mov" ends in .mov, "/x/clip"
     * in .mp4.
     */
    protected open fun outputPath() =
        "${App.getContext().moviesPath}/video_${FileUtils.createFileName()}.${File(videoPath).extension.ifEmpty { "mp4" }}"

    protected open fun listener(output: String) = createCommandListener(output)

    override fun getLayoutId() = R.layout.activity_fun_edit

    override fun initView() {
        initTopBar(findViewById(R.id.topBar))
        if (isVideoValid()) {
            initVideoView(findViewById(R.id.video_view), videoPath)
        }
        val group = findViewById<RadioGroup>(R.id.options)
        // Each button's id is its index, so checkedRadioButtonId in saveEdit and
        // RadioGroup.check(i) in tests both mean options[i]; the first button starts checked.
        options.forEachIndexed { i, option ->
            group.addView(RadioButton(this).apply { id = i; text = option.first; isChecked = i == 0 })
        }
        showAd()
        showBanner(findViewById<FrameLayout>(R.id.adView))
    }

    override fun saveEdit() {
        showLoading()
        val output = outputPath()
        // getOrNull turns -1 (nothing checked), or any id when options is empty, into null, so
        // choice falls back to an empty string instead of throwing.
        val choice = options.getOrNull(findViewById<RadioGroup>(R.id.options).checkedRadioButtonId)?.second ?: ""
        d.c.d(command(choice, output), b.a(videoPath), listener(output))
    }
}

/** 转gif: an animated GIF into App.getPicturesPath(), then shown in the preview. */
class ToGifActivity : EditorActivity() {
    companion object {
        fun start(context: Context, path: String, title: String) =
            context.startActivity<ToGifActivity>("videoPath" to path, "title" to title)
    }

    override fun outputPath() = "${App.getContext().picturesPath}/gif_${FileUtils.createFileName()}.gif"

    override fun command(choice: String, output: String) = "-i $videoPath -vf fps=10,scale=320:-1 $output"

    override fun listener(output: String): d.c.Listener {
        val saved = createCommandListener(output)
        // Forwards every callback to the default listener and replaces only onSuccess. That still
        // calls the default first, so the dialog closes and the path toast shows before the
        // preview opens.
        return object : d.c.Listener by saved {
            override fun onSuccess() {
                saved.onSuccess()
                PreviewPicActivity.open(this@ToGifActivity, output)
            }
        }
    }
}

/** 尺寸: the video scaled down to the chosen size. */
class CcActivity : EditorActivity() {
    companion object {
        fun start(context: Context, path: String, title: String) =
            context.startActivity<CcActivity>("videoPath" to path, "title" to title)
    }

    override val options = listOf("3/4" to "0.75", "1/2" to "0.5", "1/4" to "0.25")

    /**
     * Height is ih times the factor, rounded down to an even number, and -2 picks the even width
     * that keeps the aspect: 320x240 gives 240x180 at 0.75 and 160x120 at 0.5.
     */
    override fun command(choice: String, output: String) = "-i $videoPath -vf scale=-2:2*trunc(ih*$choice/2) $output"
}

/** 裁剪: the frame cropped to the chosen aspect, centred. */
class CropActivity : EditorActivity() {
    companion object {
        fun start(context: Context, path: String, title: String) =
            context.startActivity<CropActivity>("videoPath" to path, "title" to title)
    }

    override val options = listOf("1:1" to "1", "4:3" to "4/3", "16:9" to "16/9", "9:16" to "9/16")

    /**
     * Width is min(iw, ih times the ratio) and height is min(ih, iw divided by the ratio), each
     * rounded down to even, and crop centres by default. The escaped comma keeps min whole for the
     * filter parser, and the parentheses divide by the whole ratio. 320x240 gives 240x240 at 1:1
     * and 320x180 at 16:9.
     */
    override fun command(choice: String, output: String) =
        "-i $videoPath -vf crop=2*trunc(min(iw\\,ih*$choice)/2):2*trunc(min(ih\\,iw/($choice))/2) $output"
}

/** 剪切: keeps the part between the start and the end that the user sets, in seconds. */
class CutActivity : EditorActivity() {
    companion object {
        fun start(context: Context, path: String, title: String) =
            context.startActivity<CutActivity>("videoPath" to path, "title" to title)
    }

    private lateinit var start: EditText
    private lateinit var end: EditText

    override fun initView() {
        super.initView()
        start = EditText(this).apply { hint = "开始(秒)"; setText("0") }
        end = EditText(this).apply { hint = "结束(秒)"; setText("${b.a(videoPath) / 1000000}") }
        // The fields join the RadioGroup after super.initView added no buttons, since options is
        // empty, so start is child 0 and end is child 1, as the test expects.
        findViewById<RadioGroup>(R.id.options).let { it.addView(start); it.addView(end) }
    }

    override fun command(choice: String, output: String) = "-i $videoPath -ss ${start.text} -to ${end.text} $output"
}

/** 慢速/倍速: the video at the chosen speed. */
class SlowFastActivity : EditorActivity() {
    companion object {
        fun start(context: Context, path: String, title: String) =
            context.startActivity<SlowFastActivity>("videoPath" to path, "title" to title)
    }

    override val options = listOf("0.5倍速" to "0.5", "2倍速" to "2")

    /**
     * setpts=PTS/x stretches the video timestamps and atempo=x matches the audio: a two-second
     * clip becomes four seconds at 0.5 and one second at 2.
     */
    override fun command(choice: String, output: String) =
        "-i $videoPath -filter:v setpts=PTS/$choice -filter:a atempo=$choice $output"
}

/** 旋转: the picture turned by the chosen quarter turns. */
class RotateActivity : EditorActivity() {
    companion object {
        fun start(context: Context, path: String, title: String) =
            context.startActivity<RotateActivity>("videoPath" to path, "title" to title)
    }

    /**
     * transpose=1 turns a quarter clockwise and transpose=2 a quarter counter-clockwise, the same
     * as 270°, while both flips together make 180°; a quarter turn makes 320x240 into 240x320.
     */
    override val options = listOf("90°" to "transpose=1", "180°" to "hflip,vflip", "270°" to "transpose=2")

    override fun command(choice: String, output: String) = "-i $videoPath -vf $choice $output"
}

/** 视频拼接: plays the chosen videos one after the other and joins them, scaled to the first's size. */
class JoinerActivity : EditorActivity() {
    class Starter {
        /**
         * paths[0] is read here, so an empty list throws before the screen starts.
         */
        fun open(context: Context, paths: ArrayList<String>, title: String) = org.jetbrains.anko.c.a.c(
            context, JoinerActivity::class.java, arrayOf(i_2("videoPath", paths[0]), i_2("paths", paths), i_2("title", title)))
    }

    companion object {
        @JvmField
        val starter = Starter()
    }

    /**
     * The !! throws when the extra is absent; command and the completion listener need at least
     * two entries.
     */
    private val paths get() = intent.getStringArrayListExtra("paths")!!

    override fun initView() {
        super.initView()
        findViewById<VideoView>(R.id.video_view).let { view -> view.setOnCompletionListener { initVideoView(view, paths[1]) } }
    }

    /**
     * scale2ref scales the second video to the first's size, and setsar=1 gives both the sample
     * aspect ratio that concat requires. concat then joins both video and audio in order, so two
     * seconds plus one give three.
     */
    override fun command(choice: String, output: String) = "-i ${paths[0]} -i ${paths[1]} -filter_complex " +
        "[1:v][0:v]scale2ref[v1][v0];[v0]setsar=1[a0];[v1]setsar=1[a1];[a0][0:a][a1][1:a]concat=n=2:v=1:a=1[v][a] " +
        "-map [v] -map [a] $output"
}
