/*
 * Lists the device's videos for picking and hands the chosen one to an editor screen chosen by the
 * launch mode. initView reads the "flag" and "title" extras, wires the adapter with this activity
 * as its listener and asks for permission; a grant leads to loadMedia, whose scan fills the
 * adapter. The adapter reports the tapped item through onMediaSelected, which stores it and shows
 * the confirm button. That button routes to startEditorForMode, which then closes this screen.
 */
package com.seldetia.ping.qi.activity.function

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.seldetia.ping.qi.R
import com.seldetia.ping.qi.adapter.PickerVideoAdapter
import com.seldetia.ping.qi.common.AppActivity
import com.seldetia.ping.qi.entity.MediaModel
import com.seldetia.ping.qi.util.MediaLoader
import g.b.a.d_2
import g.b.a.e_2
import g.b.a.j_2
import org.jetbrains.anko.startActivity

class PickerVideoActivity : AppActivity(), PickerVideoAdapter.Listener {
    private lateinit var adapter: PickerVideoAdapter
    /**
     * Stays -1 when the "flag" extra is missing, and -1 matches no branch in startEditorForMode.
     */
    private var mode: Int = -1
    private var selectedMedia: MediaModel? = null

    companion object LAUNCHER {
        fun start(context: Context?, mode: Int, title: String) {
            context?.let {
                it.startActivity<PickerVideoActivity>("flag" to mode, "title" to title)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_picker_video

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topBar).let {
            it.setTitle("所有视频")
            it.addLeftBackImageButton().setOnClickListener {
                finish()
            }
        }
        mode = intent.getIntExtra("flag", mode)
        val title = intent.getStringExtra("title")
        adapter = PickerVideoAdapter(arrayListOf())
        adapter.setListener(this)
        findViewById<RecyclerView>(R.id.recycler_picker_video).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        findViewById<QMUIAlphaImageButton>(R.id.ib_picker_video).let {
            it.setOnClickListener {
                startEditorForMode(mode, title)
            }
        }
        requestStoragePermission()
        showAd()
        showBanner(findViewById<FrameLayout>(R.id.adView))
    }

    override fun checkPermissionOnResume() {
        super.checkPermissionOnResume()
        // Runs the same scan as the permission callback whenever this check passes, so the list is
        // also rebuilt on those resumes.
        if (j_2.d(this, e_2.a.a)) {
            findViewById<QMUIEmptyView>(R.id.emptyView).N(true)
            loadMedia()
        }
    }

    override fun playVideo(model: MediaModel?) {
        SimplePlayer.start(activity, model!!.name, model.path)
    }

    override fun onMediaSelected(model: MediaModel?) {
        selectedMedia = model
        findViewById<QMUIAlphaImageButton>(R.id.ib_picker_video).let {
            // A null model hides the button again, so the editor can only be opened while an item
            // is selected.
            it.visibility = if (selectedMedia != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * 请求访问媒体库的权限
     */
    private fun requestStoragePermission() {
        val permissions = j_2.o(this)
        permissions.h(e_2.a.a)
        permissions.i(object : d_2 {
            // Only a full grant loads media; a partial grant and the denial callback both show the
            // permission guide.
            override fun a(list: List<String>, all: Boolean) {
                if (all) loadMedia() else showPermissionRequest()
            }

            override fun b(list: List<String>, never: Boolean) {
                showPermissionRequest()
            }
        })
    }

    private fun loadMedia() {
        MediaLoader.scanVideos(this, object : MediaLoader.OnScanListener {
            override fun onScanFinished(videos: ArrayList<MediaModel>) {
                findViewById<QMUIEmptyView>(R.id.emptyView).hide()
                adapter.J(videos)
                findViewById<ImageView>(R.id.iv_empty).let {
                    // Uses the adapter's count after J, so the empty image shows when the scan
                    // returns no videos.
                    it.visibility = if (adapter.getItemCount() > 0) View.GONE else View.VISIBLE
                }
            }
        })
    }

    /**
     * 展示权限引导
     */
    private fun showPermissionRequest() {
        findViewById<QMUIEmptyView>(R.id.emptyView).show(
            false,
            "未授予权限，无法访问媒体库！",
            null,
            "打开权限"
        ) {
            j_2.n(this, e_2.a.a)
        }
    }

    /**
     * 根据模式打开对应的编辑页面
     */
    private fun startEditorForMode(mode: Int, title: String?) {
        // Modes 1 and 4 both open CcActivity; any other value, including 6, 7, 9 and -1, opens
        // nothing and the screen just finishes.
        when (mode) {
            0 -> ToGifActivity.start(this, selectedMedia!!.path, title!!) //转gif
            1, 4 -> CcActivity.start(this, selectedMedia!!.path, title!!)
            2 -> CropActivity.start(this, selectedMedia!!.path, title!!) //裁剪
            3 -> CutActivity.start(this, selectedMedia!!.path, title!!)
            5 -> SlowFastActivity.start(this, selectedMedia!!.path, title!!) //慢速/倍速
            8 -> MuteActivity.LAUNCHER.start(this, selectedMedia!!.path, title!!) //静音
            10 -> RotateActivity.start(this, selectedMedia!!.path, title!!) //旋转
        }
        // Runs for every mode, so this picker closes whether or not an editor was started.
        finish()
    }

}
