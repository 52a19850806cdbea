/*
 * Runs a TV search screen where an on-screen keyboard builds a keyword in a text view, and each
 * edit restarts a paged video search whose results fill a TvRecyclerView. Opening the screen, or
 * clearing the input, calls loadFirstPage instead, which fetches an unfiltered first page from a
 * separate base URL and resets keyword and page. Both request paths share videoList, page and
 * request, and each new subscription disposes the one before it, so only the latest response
 * reaches the list. Load-more on the list advances page and calls fetchSearchPage with the current
 * keyword. A focus border is shown for the list and hidden while the keyboard holds focus, and the
 * keyboard's last selected key is saved when it loses focus and restored when it regains it.
 */
package com.briravia.vod.ui.search

import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.ysdq.vod.R
import com.briravia.vod.base.BaseActivity
import com.briravia.vod.db.table.VideoBean
import com.briravia.vod.http.HttpResList
import com.briravia.vod.http.HttpResultFunc
import com.briravia.vod.http.HttpUtils
import com.briravia.vod.http.api.MainApi
import com.briravia.vod.http.bean.Cate
import com.briravia.vod.Router
import com.briravia.vod.ui.cate.VideoAdapter2
import com.briravia.vod.util.FocusBorderHelper
import com.open.androidtvwidget.keyboard.SkbContainer
import com.open.androidtvwidget.keyboard.c_2
import com.open.androidtvwidget.keyboard.d_2
import com.owen.focus.b_2
import com.owen.tvrecyclerview.widget.SimpleOnItemListener
import com.owen.tvrecyclerview.widget.TvRecyclerView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class SearchActivity : BaseActivity() {

    /**
     * Stays null until initSoftKeyboard creates it, which is why every use goes through a safe
     * call.
     */
    private var focusBorder: b_2? = null

    /**
     * Built from the shared Retrofit instance; only fetchSearchPage uses it, for keyword pages and
     * load-more.
     */
    private val mainApi: MainApi =
        HttpUtils.getInstance().retrofit.create(MainApi::class.java)

    /**
     * Has its own fixed base URL and is used only by loadFirstPage.
     */
    private val vodListApi: MainApi =
        HttpUtils.getInstance().getRetrofit("http://api.example/maccms/appapi/public/v1/")
            .create(MainApi::class.java)

    /**
     * The adapter is handed this same list, and item clicks index into it by position, so it must
     * hold exactly the items on screen.
     */
    private val videoList: ArrayList<VideoBean> = ArrayList()

    private lateinit var videoAdapter: VideoAdapter2

    /**
     * The page last asked for: onLoadMore advances it, a request sets it to its page (a keyword
     * change asks for page 1), and a failed request steps it back so that page is asked again.
     */
    private var page: Int = 1
    /**
     * Both request paths ask for 20 items per page.
     */
    private val pageSize = 20

    /**
     * Holds the input text as of the last key edit, or an empty string after loadFirstPage;
     * load-more reuses it for the next page.
     */
    private var keyword : String = ""

    /** The request in flight: a newer one, or leaving the screen, cancels it. */
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        initSoftKeyboard()
        // Must run before loadFirstPage, because that request's onNext uses the lateinit
        // videoAdapter.
        initVideoList()

        loadFirstPage()
    }

    private fun initVideoList () {
        videoAdapter = VideoAdapter2(this)
        findViewById<TvRecyclerView>(R.id.rv_video).adapter = videoAdapter

        // 设置间距
        val space = SizeUtils.dp2px(10f)
        findViewById<TvRecyclerView>(R.id.rv_video).setSpacingWithMargins(space, space)

        setRecyclerView(findViewById(R.id.rv_video))

        findViewById<TvRecyclerView>(R.id.rv_video).setOnItemListener(object: SimpleOnItemListener(){
            override fun onItemSelected(parent: TvRecyclerView?, itemView: View?, position: Int) {
                focusBorder?.a(itemView!!, b_2.d_2.a(1.1f, 1.1f, 0.0f))
            }

            override fun onItemClick(parent: TvRecyclerView?, itemView: View?, position: Int) {
                Router.instance.navigateVideoDetails(videoList[position])
            }

        })

        // While the keyboard container holds focus, the list only shows the border when it gains
        // focus and never hides it; otherwise the border's visibility simply follows the list's
        // focus.
        findViewById<TvRecyclerView>(R.id.rv_video).setOnFocusChangeListener { v, hasFocus ->
            if (findViewById<SkbContainer>(R.id.skb_container).hasFocus()) {
                if (hasFocus) {
                    focusBorder?.setVisible(hasFocus)
                }

            } else {
                focusBorder?.setVisible(hasFocus)
            }
        }

        findViewById<TvRecyclerView>(R.id.rv_video)
            .setOnLoadMoreListener(object : TvRecyclerView.OnLoadMoreListener {
                override fun onLoadMore() {
                    // Example: with a total of 45, page 1 fills 20 and page 2 reaches 40; this
                    // step asks for page 3, which brings the list to 45 and ends load-more.
                    page = page + 1
                    fetchSearchPage(keyword, page)
                }
            })
    }


    private fun initSoftKeyboard () {
        // 软键盘
        // 隐藏状态栏
        BarUtils.setStatusBarVisibility(this, false)

        // Created before the keyboard and list listeners, which reference it.
        focusBorder = FocusBorderHelper.instance.createFocusBorder(this)

        // 软键盘配置
        findViewById<SkbContainer>(R.id.skb_container).setSkbLayout(
            R.xml.skb_all_key
        )
        findViewById<SkbContainer>(R.id.skb_container).isFocusable = true
        findViewById<SkbContainer>(R.id.skb_container).isFocusableInTouchMode = true
        // Clears any saved key and sets the container's motion and padding options.
        configSoftKeyboard()

        findViewById<SkbContainer>(R.id.skb_container).setSelectSofkKeyFront(false)

        findViewById<SkbContainer>(R.id.skb_container).setOnSoftKeyBoardListener(object : d_2 {
            // Handles a key press from the keyboard; nothing happens while the skb_t9_keys layout
            // is active. Example: with "abc" shown, delete leaves "ab", sets keyword to "ab" and
            // asks for page 1; delete on empty text shows a toast and reloads the unfiltered first
            // page.
            override fun a(softKey: c_2) {
                // 九宫格键盘下不处理按键
                if(findViewById<SkbContainer>(R.id.skb_container).skbLayoutId != R.xml.skb_t9_keys){
                    val keyCode: Int = softKey.d()
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        val text: String = findViewById<TextView>(R.id.tv_input).getText().toString()
                        if (TextUtils.isEmpty(text)) {
                            Toast.makeText(applicationContext, "文本已空", Toast.LENGTH_LONG).show()
                            loadFirstPage()
                        } else {
                            findViewById<TextView>(R.id.tv_input).setText(
                                text.substring(
                                    0,
                                    text.length - 1
                                )
                            )
                            // 更新数据
                            keyword = findViewById<TextView>(R.id.tv_input).getText().toString()
                            // Every edit restarts at page 1, so onNext replaces the list rather
                            // than appending.
                            fetchSearchPage(keyword, 1)
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish()
                    } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        Toast.makeText(applicationContext, "回车", Toast.LENGTH_LONG).show()
                    } else if (keyCode == 250) {
                        // 清空
                        findViewById<TextView>(R.id.tv_input).setText("")
                        loadFirstPage()
                    } else {
                        findViewById<TextView>(R.id.tv_input).setText(
                            findViewById<TextView>(
                                R.id.tv_input
                            ).getText().toString() + softKey.f()
                        )
                        // 更新数据
                        keyword = findViewById<TextView>(R.id.tv_input).getText().toString()
                        fetchSearchPage(keyword, 1)
                    }
                }
            }

            // Trims the last character from the displayed text only; keyword and the results are
            // left as they were.
            override fun c(softKey: c_2) {
                val inputStr = findViewById<TextView>(R.id.tv_input).getText().toString()
                if (inputStr.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_input).setText(inputStr.substring(0, inputStr.length - 1))
                }
            }

            override fun b(softKey: c_2) {
                finish()
            }
        })

        findViewById<SkbContainer>(R.id.skb_container).setOnFocusChangeListener(object :
            View.OnFocusChangeListener {
            // On gaining focus it hides the border and passes the saved key back to the container,
            // or 0, 0 when none is saved; on losing focus it shows the border, saves the
            // container's current key, then passes null to the container.
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    focusBorder?.setVisible(false)
                    if (getSelectKey() != null) {
                        findViewById<SkbContainer>(R.id.skb_container).a(getSelectKey())
                    } else {
                        findViewById<SkbContainer>(R.id.skb_container).a(0, 0)
                    }
                } else {
                    focusBorder?.setVisible(true)
                    setSelectKey(findViewById<SkbContainer>(R.id.skb_container).selectKey)
                    findViewById<SkbContainer>(R.id.skb_container).a(null)
                }
            }
        })
    }

    /**
     * Clears the has-more flag first, since an earlier search may have ended with
     * finishLoadMoreWithNoMore. Setting keyword to empty and page to 1 means a later load-more
     * continues an empty-keyword search at page 2 through mainApi.
     */
    private fun loadFirstPage(){
        findViewById<TvRecyclerView>(R.id.rv_video).setHasMoreData(true)
        keyword = ""
        page = 1

        vodListApi.searchVideoFirstPage(
            "Home.VideoListNew",
            Cate.ROOT.ordinal.toString(),
            "",
            1,
            pageSize
        )
            .map(HttpResultFunc())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //ui线程中直接进行现象更新
            .subscribe(object : Observer<HttpResList<List<VideoBean>>> {
                override fun onSubscribe(d: Disposable) {
                    request?.dispose()
                    request = d
                }

                override fun onNext(videoHttpResList: HttpResList<List<VideoBean>>) {
                    LogUtils.i("获取搜索数据成功")
                    // Both the list and the adapter are cleared, so this response replaces
                    // whatever an earlier search showed.
                    videoList.clear()
                    videoAdapter.clearData()
                    videoList.addAll(videoHttpResList.getList())
                    videoAdapter.setData(videoList)
                    videoAdapter.notifyDataSetChanged()

                    //加载数据完成，必须要调用的方法
                    if (videoList.size >= videoHttpResList.getCount()) {
                        //通知adapter没有更多数据了
                        LogUtils.d("没有更多数据")
                        findViewById<TvRecyclerView>(R.id.rv_video).finishLoadMoreWithNoMore()
                    } else {
                        LogUtils.d("加载更多完成")
                        findViewById<TvRecyclerView>(R.id.rv_video).finishLoadMore()
                    }

                    // 更新总数
                    findViewById<TextView>(R.id.tv_count).text = "共" + videoHttpResList.getCount() + "部"
                }

                // Errors are only logged here: page stays at 1, the list keeps its contents, and
                // load-more is not finished.
                override fun onError(e: Throwable) {
                    LogUtils.e(e.toString())
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Back or escape ends the screen, but the key is still offered to the keyboard container and
     * then to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            finish()
        }
        return findViewById<SkbContainer>(R.id.skb_container).a(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Key releases go to the keyboard container first, then to the superclass.
        return findViewById<SkbContainer>(R.id.skb_container).b(keyCode, event) || super.onKeyUp(keyCode, event)
    }


    /**---------------软键盘配置 start--------------- */
    private var selectKey: c_2? = null

    /**
     * 保存上一次选中的按键. 当重新获取焦点时,默认选中该按键.
     */
    fun getSelectKey(): c_2? {
        return selectKey
    }

    fun setSelectKey(selectKey: c_2?) {
        this.selectKey = selectKey
    }

    /**
     * Runs during setup, so no remembered key survives from before.
     */
    private fun configSoftKeyboard() {
        selectKey = null
        findViewById<SkbContainer>(R.id.skb_container).setMoveSoftKey(true)

        // Each dimension is cut to whole pixels by toInt before being turned back into a float.
        val padding = RectF(
            resources.getDimension(R.dimen.x5).toInt().toFloat(),
            resources.getDimension(R.dimen.y5).toInt().toFloat(),
            resources.getDimension(R.dimen.x5).toInt().toFloat(),
            resources.getDimension(R.dimen.y5).toInt().toFloat()
        )
        findViewById<SkbContainer>(R.id.skb_container).setSoftKeySelectPadding(padding)

        findViewById<SkbContainer>(R.id.skb_container).setMoveDuration(200)

        findViewById<SkbContainer>(R.id.skb_container).setSelectSofkKeyFront(false)
    }

    /**
     * Stores pageNum in page before requesting, so onError can step back from it and the next
     * load-more counts on from it.
     */
    private fun fetchSearchPage(searchKey: String, pageNum: Int) {
        page = pageNum
        mainApi.searchVideo("Home.VideoListNew", Cate.ROOT.ordinal.toString(), searchKey, pageNum, pageSize)
            .map(HttpResultFunc())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //ui线程中直接进行现象更新
            .subscribe(object : Observer<HttpResList<List<VideoBean>>> {
                override fun onSubscribe(d: Disposable) {
                    request?.dispose()
                    request = d
                }

                override fun onNext(videoHttpResList: HttpResList<List<VideoBean>>) {
                    LogUtils.i("获取搜索数据成功")
                    // Page 1 starts a new result set; every other page appends to the items
                    // already shown.
                    if(pageNum == 1){
                        videoList.clear()
                    }

                    videoList.addAll(videoHttpResList.getList())
                    videoAdapter.setData(videoList)
                    videoAdapter.notifyDataSetChanged()

                    //加载数据完成，必须要调用的方法
                    if (videoList.size >= videoHttpResList.getCount()) {
                        //通知adapter没有更多数据了
                        LogUtils.d("没有更多数据")
                        findViewById<TvRecyclerView>(R.id.rv_video).finishLoadMoreWithNoMore()
                    } else {
                        LogUtils.d("加载更多完成")
                        findViewById<TvRecyclerView>(R.id.rv_video).finishLoadMore()
                    }

                    // 更新总数
                    findViewById<TextView>(R.id.tv_count).text = "共" + videoHttpResList.getCount() + "部"
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(e.toString())
                    // Example: if page 3 fails, page becomes 2, and the next load-more increments
                    // it back to 3 and asks for that page again.
                    page = pageNum - 1
                    // Closing the pending load lets the list raise load-more again for the retry.
                    findViewById<TvRecyclerView>(R.id.rv_video).finishLoadMore()
                }

                override fun onComplete() {
                }
            })
    }

    override fun onDestroy() {
        // Disposing the last request keeps its callbacks from touching views after the screen is
        // destroyed.
        request?.dispose()
        super.onDestroy()
    }
}
