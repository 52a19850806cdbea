/*
 * Shows the sub-categories of one top-level category in rv_cate and a five-column grid of videos
 * in rv_video. onCreate reads cateId through ARouter, builds both lists, then requests the
 * sub-category list. Clicking a sub-category stores its type_id, resets page to 1 and replaces the
 * grid's contents. Scrolling the grid to its end increments page and appends the next page. Both
 * lists share one RecyclerViewBridge highlight and the oldView field, which holds the last
 * highlighted item, and a video click opens its details through Router.
 */
package com.briravia.vod.ui.cate

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.briravia.vod.Router
import com.briravia.vod.base.BaseActivity
import com.briravia.vod.db.table.VideoBean
import com.briravia.vod.http.HttpResList
import com.briravia.vod.http.HttpResultFunc
import com.briravia.vod.http.HttpUtils
import com.briravia.vod.http.api.MainApi
import com.briravia.vod.http.bean.Cate
import com.briravia.vod.http.bean.CateDetailsBean
import com.open.androidtvwidget.bridge.RecyclerViewBridge
import com.open.androidtvwidget.leanback.recycle.GridLayoutManagerTV
import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV
import com.ysdq.vod.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_cate_detail.*
import org.evilbinary.tv.widget.BorderView

class CateDetailActivity : BaseActivity() {

    /**
     * These are assigned in initViews, initCateList and initVideoList, so those must run before
     * any list callback or network result uses them.
     */
    private lateinit var cateAdapter: CateDetailAdapter
    private lateinit var videoAdapter: VideoAdapter
    private lateinit var recyclerViewBridge: RecyclerViewBridge
    /**
     * Set on each selection or click in either list, so it can point into rv_cate or into
     * rv_video.
     */
    private lateinit var oldView: View
    private var itemCount = 0
    private var focusBorder: BorderView<View>? = null

    @JvmField
    var cateId = ""

    /**
     * One Retrofit service is created for each activity instance when the activity is constructed.
     */
    private val mainApi = HttpUtils.getInstance().retrofit.create(MainApi::class.java)
    private val cateList = mutableListOf<CateDetailsBean>()
    private val videoList = mutableListOf<VideoBean>()
    /**
     * page is 1-based and is sent with pageSize on each video request; typeId stays empty until a
     * sub-category is clicked.
     */
    private var page = 1
    private val pageSize = 20
    private var typeId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initViews and loadCateList, because both read cateId.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_cate_detail)

        // initViews creates recyclerViewBridge before the list listeners can call it, and
        // loadCateList runs last, after cateAdapter exists.
        initViews()
        initCateList()
        initVideoList()
        loadCateList()
    }

    private fun initViews() {
        BarUtils.setStatusBarVisibility(this, false)

        // cateId is compared with each Cate ordinal turned into a string, so ordinal 0 matches
        // "0". Any other value leaves tv_cate_title as the layout set it.
        when (cateId) {
            Cate.MOVIE.ordinal.toString() -> {
                tv_cate_title.text = "电影"
            }
            Cate.TVPLAY.ordinal.toString() -> {
                tv_cate_title.text = "电视剧"
            }
            Cate.ZONGYI.ordinal.toString() -> {
                tv_cate_title.text = "综艺"
            }
            Cate.CARTOON.ordinal.toString() -> {
                tv_cate_title.text = "动漫"
            }
        }

        focusBorder = BorderView<View>(this).apply {
            setBackgroundResource(R.drawable.border_red)
        }

        // The bridge is attached to muv_cate and then cast back, so the rest of the class keeps a
        // typed reference to the same instance.
        muv_cate.effectBridge = RecyclerViewBridge()
        recyclerViewBridge = (muv_cate.effectBridge as RecyclerViewBridge).apply {
            setUpRectResource(R.drawable.video_cover_cursor)
            // The padding values are dp scaled to pixels; at density 2.0, 45 becomes 90 px and 40
            // becomes 80 px.
            val density = resources.displayMetrics.density
            setDrawUpRectPadding(
                RectF(
                    45 * density,
                    40 * density,
                    45 * density,
                    40 * density
                )
            )
        }
    }

    private fun loadCateList() {
        // HttpResultFunc maps each response before it is delivered, the request runs on the io
        // scheduler, and results arrive on the main thread, where views can be touched. The
        // Disposable is not kept.
        mainApi.getCateDetailsGET("Home.Type_list", cateId)
            .map(HttpResultFunc())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResList<List<CateDetailsBean>>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResList<List<CateDetailsBean>>) {
                    LogUtils.i("获取详细分类成功")

                    // The list is refilled in place because cateAdapter holds this same list
                    // object.
                    cateList.clear()
                    cateList.addAll(data.list)
                    cateAdapter.notifyDataSetChanged()
                    rv_cate.scrollToPosition(0)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(e.toString())
                }
            })
    }

    /**
     * The cateId parameter shadows the field. page is read from the field when the request is
     * built, so callers set it first.
     */
    private fun loadVideos(cateId: String, typeId: String, loadMore: Boolean) {
        mainApi.getVideoList("Home.VideoListNew", cateId, typeId, page, pageSize)
            .map(HttpResultFunc())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResList<List<VideoBean>>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(data: HttpResList<List<VideoBean>>) {
                    LogUtils.i("获取视频数据成功")

                    // The load-more state is released here and, with page stepped back, on error.
                    if (loadMore) {
                        rv_video.setOnLoadMoreComplete()
                    } else {
                        // A fresh load replaces the grid, and load-more appends to it; with 20
                        // items shown, page 2 adds 20 more, giving 40.
                        videoList.clear()
                    }
                    videoList.addAll(data.list)
                    videoAdapter.notifyDataSetChanged()
                    itemCount = videoAdapter.itemCount
                    // The total comes from the server's count, not from the number of items loaded
                    // so far.
                    tv_count.text = "共${data.count}部"
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(e.toString())
                    // A failed fresh load leaves the old grid in place. A failed load-more steps
                    // page back, so a failed request for page 3 leaves page at 2.
                    if (loadMore) {
                        page--
                        rv_video.setOnLoadMoreComplete()
                    }
                }
            })
    }

    private fun initCateList() {
        rv_cate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_cate.isFocusable = false
        cateAdapter = CateDetailAdapter(cateList)
        rv_cate.adapter = cateAdapter

        // Pre-selection removes the highlight from the item that is losing selection, and both
        // selection callbacks move the highlight and record oldView.
        rv_cate.setOnItemListener(object : RecyclerViewTV.OnItemListener {
            override fun onItemPreSelected(parent: RecyclerViewTV, itemView: View, position: Int) {
                recyclerViewBridge.setUnFocusView(itemView)
            }

            override fun onItemSelected(parent: RecyclerViewTV, itemView: View, position: Int) {
                recyclerViewBridge.setFocusView(itemView, 1.0f)
                oldView = itemView
            }

            override fun onReviseFocusFollow(parent: RecyclerViewTV, itemView: View, position: Int) {
                recyclerViewBridge.setFocusView(itemView, 1.0f)
                oldView = itemView
            }

        })

        rv_cate.setOnItemClickListener(object : RecyclerViewTV.OnItemClickListener {
            override fun onItemClick(tv: RecyclerViewTV?, item: View?, position: Int) {
                // The highlight moves from oldView to the clicked item. item!! throws if the
                // library passes null.
                recyclerViewBridge.setFocusView(item, oldView, 1.0f)
                oldView = item!!

                LogUtils.i("cate click position: $position")
                // position indexes cateList directly, which lines up with the adapter because both
                // use the same list.
                typeId = cateList[position].type_id
                // A new category starts again from the first page
                page = 1
                loadVideos(cateId, typeId, false)
            }
        })
    }

    private fun initVideoList() {
        // Five columns, laid out vertically.
        val layoutManager = GridLayoutManagerTV(this, 5)
        layoutManager.orientation = GridLayoutManagerTV.VERTICAL
        rv_video.setSelectedItemAtCentered(true)
        rv_video.layoutManager = layoutManager
        rv_video.isFocusable = false
        videoAdapter = VideoAdapter(videoList)
        rv_video.adapter = videoAdapter

        rv_video.setOnItemListener(object : RecyclerViewTV.OnItemListener {
            override fun onItemPreSelected(parent: RecyclerViewTV?, itemView: View?, position: Int) {
                // Unlike rv_cate, this clears the highlight from oldView rather than from
                // itemView, so the previous item can be in either list.
                recyclerViewBridge.setUnFocusView(oldView)
            }

            override fun onItemSelected(parent: RecyclerViewTV?, itemView: View, position: Int) {
                recyclerViewBridge.setFocusView(itemView, 1.0f)
                oldView = itemView
            }

            override fun onReviseFocusFollow(parent: RecyclerViewTV?, itemView: View, position: Int) {
                recyclerViewBridge.setFocusView(itemView, 1.0f)
                oldView = itemView
            }
        })
        // Called when the grid scrolls to its end; each call requests the next page for the
        // current cateId and typeId.
        rv_video.setPagingableListener(object : RecyclerViewTV.PagingableListener {
            override fun onLoadMoreItems() {
                // page is incremented before the request and stepped back if it fails, so the
                // next scroll asks for the same page again.
                page++
                loadVideos(cateId, typeId, true)
            }
        })
        rv_video.setOnItemClickListener(object : RecyclerViewTV.OnItemClickListener {
            override fun onItemClick(tv: RecyclerViewTV?, item: View?, position: Int) {
                recyclerViewBridge.setFocusView(item, oldView, 1.0f)
                oldView = item!!

                LogUtils.i("video click position: $position")
                // The bean is logged as JSON and then passed unchanged to the details navigation.
                LogUtils.json(videoList[position])
                Router.instance.navigateVideoDetails(videoList[position])
            }
        })
    }
}
