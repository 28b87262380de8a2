/*
 * Lists AI roles in a two-column grid with three tabs: all, male and female. Each tab number is
 * also used as the sex code sent to the roles endpoint. requestRoles asks for page 1 of one sex
 * and queues that sex, and deliverInvite stores each reply in maleList or femaleList. For the all
 * tab it fetches male roles, then female roles, tracked by currentState, and shows them merged
 * with female roles first. Each time the grid is refreshed with roles, it selects the first role
 * and preloads the roles' videos one after another through the video cache proxy, using a muted
 * VideoView that is never added to the layout. releaseVideo tears this down and detaches the
 * preload listener.
 */
package com.dalmeto.grasfeel.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.emoji2.text.t_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.proxy.ProxyCacheException;
import app.proxy.ProxyCacheSession;
import app.proxy.VideoCacheServer;

import app.adapter.CenterListAdapter;
import app.cache.FileExtensions;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityAiListBinding;

import app.base.BaseActivity;
import app.base.ResultListener;

import model.AiBean;
import model.ApiResponse;
import model.ApiResponse2;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.GridSpacingDecoration;
import app.ui2.MediaHelper;
import app.ui2.MultiCallback;

import app.friend.hd.MultiActionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;

import app.home.AiListDownloadCallback;
import app.home.AiListClickListener;
import app.home.AiListStateListener;

import xyz.doikki.videoplayer.player.VideoView;

public class AiListActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;
    // 数据绑定对象
    public ActivityAiListBinding binding;
    // 适配器
    public CenterListAdapter adapter;
    public ApiClient presenter;
    // 是否已添加装饰
    public boolean hasDecoration = false;

    public VideoView videoView; // 视频播放器
    public VideoCacheServer videoCacheProxy; // 视频缓存代理
    /**
     * A queue of role video URLs in display order. Its head is the URL being preloaded.
     */
    public ArrayList<String> videoUrlList; // 待预加载的视频URL列表
    /**
     * One fixed instance, so releaseVideo can remove it by identity from every cache session.
     */
    public final AiListDownloadCallback preloadListener =
            new AiListDownloadCallback(this); // 预加载监听器

    // 状态常量
    private static final int STATE_DEFAULT = 0;  // 全部
    private static final int STATE_MALE = 1;     // 已请求男性
    private static final int STATE_FEMALE = 2;   // 已请求女性
    /**
     * Only read while the all tab is loading. STATE_MALE means the male reply is awaited, and
     * STATE_FEMALE means the female reply is awaited.
     */
    public int currentState = STATE_DEFAULT;    // 当前状态
    // 数据列表
    public ArrayList<AiBean> currentList = new ArrayList<>();  // 当前显示的数据
    public AiBean currentAiBean;    // 当前显示的模特
    /**
     * The merged list, female roles first and male roles after. switchTab reuses it when it is not
     * empty.
     */
    public ArrayList<AiBean> allList = new ArrayList<>();      // 全部列表
    public ArrayList<AiBean> maleList = new ArrayList<>();     // 男模列表
    public ArrayList<AiBean> femaleList = new ArrayList<>();   // 女模列表
    // Tab类型
    private static final int TAB_ALL = 0;    // 全部
    private static final int TAB_MALE = 1;   // 男模
    private static final int TAB_FEMALE = 2; // 女模

    // 当前Tab
    public int currentTab = TAB_ALL;
    // Sex codes of outstanding getAiRoles requests, in the order they were sent
    private final ArrayList<Integer> pendingSexes = new ArrayList<>();


    // 初始化界面
    @Override
    public final void initView(Bundle savedInstanceState) {
        // 使用DataBinding绑定布局
        binding = ActivityAiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 创建界面的presenter
        presenter = new ApiClient(this, 1);
        // 隐藏浮动球
        if (floatingBall != null) {
            floatingBall.hide();
        }
        // Theme mode 0 picks the light header image; every other mode picks the dark one.
        boolean isLightMode = MultiCallback.getInstance(this).getThemeMode() == 0;
        binding.ivHeaderBg.setImageResource(isLightMode ?
                R.drawable.bg_ai_list_header_light : R.drawable.bg_ai_list_header_dark);
        binding.ivBack.setColorFilter(getColor(R.color.ai_list_title));

        // 列表设置
        binding.aiList.setClipToPadding(false);
    }

    // 初始化数据
    @Override
    public final void initData() {

        // Tab点击事件
        binding.ivBack.setOnClickListener(new AiListClickListener(this, 0));
        // The second argument tells each listener which tab or action it stands for.
        binding.flTabAll.setOnClickListener(new AiListClickListener(this, 1));
        binding.tvTabAll.setOnClickListener(new AiListClickListener(this, 2));
        binding.llTabMale.setOnClickListener(new AiListClickListener(this, 3));
        binding.llTabFemale.setOnClickListener(new AiListClickListener(this, 4));

        // 初始化适配器
        adapter = new CenterListAdapter();
        // The adapter's fields are set directly. initData sets items and listener again further
        // down.
        adapter.items = new ArrayList<>();
        adapter.listener = null;
        adapter.host = this;

        // 设置GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.aiList.setLayoutManager(layoutManager);
        binding.aiList.setHasFixedSize(true);

        // 添加装饰器(只添加一次)
        if (!hasDecoration) {
            // Guarded by hasDecoration, so spacing is added once, even if initData runs again on
            // the same RecyclerView.
            binding.aiList.addItemDecoration(
                    new GridSpacingDecoration(AppUtils2.dpToPx(16.0F), false));
            hasDecoration = true;
        }

        // 设置适配器
        adapter.items = currentList != null ? currentList : new ArrayList<>();
        // currentList is usually still empty here, so the grid shows nothing until the first roles
        // reply arrives.
        adapter.notifyDataSetChanged();
        adapter.listener = new MultiActionListener(this, 16);
        binding.aiList.setAdapter(adapter);
        // 更新Tab样式
        updateTabStyles();
        // 加载数据
        loadData();

    }

    @Override
    public final void deliverInvite(ApiResponse2 bean) {
        dismissProgress();
        if (bean instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) bean;
            if ("getAiRoles".equals(response.getFunName())) {
                // A missing role list counts as an empty list.
                ArrayList<AiBean> list = response.roleList != null ? response.roleList : new ArrayList<>();
                // The reply's sex is the head of pendingSexes, the order requests were sent in. If
                // nothing is pending, it falls back to currentTab.
                int sex = pendingSexes.isEmpty() ? currentTab : pendingSexes.remove(0);

                // The all tab follows currentState rather than sex. For example, with both caches
                // empty, loadData sets STATE_MALE and requests 1. That reply fills maleList and
                // then requests 2, and the second reply fills femaleList and merges.
                if (currentTab == TAB_ALL) {
                    // 全部 Tab
                    if (currentState == STATE_MALE) {
                        // 当前为男性数据
                        maleList = list;
                        // The state moves on before the female request goes out, so the next reply
                        // is read as female.
                        currentState = STATE_FEMALE;

                        // 如果女性数据为空，继续请求
                        if (femaleList == null || femaleList.isEmpty()) {
                            requestRoles(2); // 请求女性
                            // Returns before merging, so the grid is not refreshed with only male
                            // roles while the female reply is pending.
                            return;
                        }
                    } else if (currentState == STATE_FEMALE) {
                        // 当前为女性数据
                        femaleList = list;
                    }

                    // 合并数据(女性在前,男性在后)
                    ArrayList<AiBean> merged = new ArrayList<>();
                    if (femaleList != null) {
                        merged.addAll(femaleList);
                    }
                    if (maleList != null) {
                        merged.addAll(maleList);
                    }
                    allList = merged;
                    currentList = merged;
                    refreshAdapter();

                } else if (sex == TAB_MALE) {
                    // 男模 Tab
                    maleList = list;
                    // A reply is cached under its own sex even when the user has since changed
                    // tab. For example, pending [1, 2] after switching from male to female stores
                    // the first reply in maleList but does not display it.
                    if (currentTab == TAB_MALE) {
                        currentList = list;
                        refreshAdapter();
                    }

                } else {
                    // 女模 Tab
                    femaleList = list;
                    // Every sex other than 1 is stored as female.
                    if (currentTab == TAB_FEMALE) {
                        currentList = list;
                        refreshAdapter();
                    }
                }
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        dismissProgress();
        // Clearing the queue makes any later reply fall back to currentTab for its sex.
        pendingSexes.clear();
        AppUtils.showToast(error);
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // The all tab shows cached data only when both lists are non-empty. A sex that returned no
        // roles is requested again on every load.
        if (currentTab == TAB_ALL) {
            // 全部 Tab
            // 检查缓存
            if (maleList != null && !maleList.isEmpty() &&
                    femaleList != null && !femaleList.isEmpty()) {
                // 缓存存在,直接展示
                ArrayList<AiBean> merged = new ArrayList<>();
                if (femaleList != null) {
                    merged.addAll(femaleList);
                }
                if (maleList != null) {
                    merged.addAll(maleList);
                }
                allList = merged;
                currentList = merged;
                refreshAdapter();
                return;
            }

            // 缓存不完整,请求数据
            currentState = STATE_MALE;
            // Skips the male request when males are already cached, and moves the state straight
            // to STATE_FEMALE.
            if (maleList == null || maleList.isEmpty()) {
                requestRoles(1); // 先请求男性
            } else {
                // 男性缓存已存在,直接请求女性
                currentState = STATE_FEMALE;
                requestRoles(2);
            }

        } else {
            // 男模或女模 Tab
            requestRoles(currentTab);
        }
    }

    /**
     * 刷新适配器
     */
    public final void refreshAdapter() {
        // An empty list only clears the grid. It leaves currentAiBean and the preload queue as
        // they were.
        adapter.items = currentList != null ? currentList : new ArrayList<>();
        adapter.notifyDataSetChanged();
        if (currentList != null&&!currentList.isEmpty() ) {
            // 默认选择第一个
            currentAiBean = currentList.get(0);
            // A new queue replaces the old one, with one URL per role, empty URLs included.
            videoUrlList = new ArrayList<>();
            for (AiBean aiBean : currentList) {
                videoUrlList.add(aiBean.getVideoUrl());
            }
            // 预加载视频
            preloadNextVideo();
        }
    }

    /**
     * 请求模特数据
     */
    public final void requestRoles(int sex) {
        JSONObject object = new JSONObject();
        try {
            // Always page 1. The result comes back to deliverInvite under "getAiRoles".
            object.put("page", 1);
            object.put("sex", sex);
        } catch (JSONException e) {
            Logger.log(e);
            return;
        }
        // Added only after the body is built, so a JSON failure leaves no stale entry. It is added
        // before posting, so the reply always finds its entry.
        pendingSexes.add(sex);
        ApiClient2.post("getAiRoles", "api/v1/ai/roles", object, new CommunityResponseHandler(presenter, 9), true);
    }

    /**
     * 切换Tab
     */
    public final void switchTab(int tab) {
        // 如果点击的是当前Tab,不处理
        if (currentTab == tab) {
            // Tapping the active tab neither reloads nor restyles.
            return;
        }

        // Styles update at once, before any data arrives.
        currentTab = tab;
        updateTabStyles();
        // 从缓存获取数据
        if (tab == TAB_ALL && allList != null && !allList.isEmpty()) {
            // A cached tab is shown with no request. Empty caches fall through to loadData.
            currentList = allList;
            refreshAdapter();
            return;
        }

        if (tab == TAB_MALE && maleList != null && !maleList.isEmpty()) {
            currentList = maleList;
            refreshAdapter();
            return;
        }

        if (tab == TAB_FEMALE && femaleList != null && !femaleList.isEmpty()) {
            currentList = femaleList;
            refreshAdapter();
            return;
        }

        // 没有缓存,加载数据
        loadData();
    }

    /**
     * 更新Tab样式
     */
    public final void updateTabStyles() {
        // At most one of these is true. An unknown tab value gets the all-tab background with all
        // three labels styled as normal.
        boolean isAll = currentTab == TAB_ALL;
        boolean isMale = currentTab == TAB_MALE;
        boolean isFemale = currentTab == TAB_FEMALE;

        // 更新Tab背景
        if (isMale) {
            binding.llTabMale.setBackgroundResource(R.drawable.bg_ai_list_tab_selected);
            binding.flTabAll.setBackgroundResource(R.color.transparent);
            binding.llTabFemale.setBackgroundResource(R.color.transparent);
        } else if (isFemale) {
            binding.llTabFemale.setBackgroundResource(R.drawable.bg_ai_list_tab_selected);
            binding.llTabMale.setBackgroundResource(R.color.transparent);
            binding.flTabAll.setBackgroundResource(R.color.transparent);
        } else {
            binding.flTabAll.setBackgroundResource(R.drawable.bg_ai_list_tab_selected);
            binding.llTabMale.setBackgroundResource(R.color.transparent);
            binding.llTabFemale.setBackgroundResource(R.color.transparent);
        }

        // 更新文字颜色和大小
        int selectedColor = getColor(R.color.ai_list_tab_selected_text);
        int normalColor = getColor(R.color.ai_list_tab_text);

        binding.tvTabAll.setTextColor(isAll ? selectedColor : normalColor);
        binding.tvTabAll.setTypeface(null, isAll ? Typeface.BOLD : Typeface.NORMAL);
        // setTextSize with a float uses sp units, so the selected tab is 16sp and the others 14sp.
        binding.tvTabAll.setTextSize(isAll ? 16 : 14);

        binding.tvTabMale.setTextColor(isMale ? selectedColor : normalColor);
        binding.tvTabMale.setTypeface(null, isMale ? Typeface.BOLD : Typeface.NORMAL);
        binding.tvTabMale.setTextSize(isMale ? 16 : 14);

        binding.tvTabFemale.setTextColor(isFemale ? selectedColor : normalColor);
        binding.tvTabFemale.setTypeface(null, isFemale ? Typeface.BOLD : Typeface.NORMAL);
        binding.tvTabFemale.setTextSize(isFemale ? 16 : 14);
    }

    /**
     * 预加载下一个视频
     */
    public final void preloadNextVideo() {
        // Only the head URL is handled. An empty URL at the head ends the chain, without moving on
        // to later URLs.
        if (videoUrlList == null || videoUrlList.isEmpty()) {
            return;
        }

        String videoUrl = videoUrlList.get(0);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // 初始化视频缓存代理
        if (videoCacheProxy == null) {
            // The proxy is obtained once and then reused for every later preload.
            videoCacheProxy = FileExtensions.getProxy();
        }
        if (videoView == null) {
            videoView = new VideoView(this); // 创建新的视频播放器
        } else {
            // An existing player is released and reused rather than created again.
            videoView.release(); // 释放原有的视频播放器
        }

        // 检查是否已经完全缓存
        File cacheFile = new File((File) ((t_2) videoCacheProxy.config).d, MediaHelper.cacheFileName(videoUrl));
        // The file is built from the proxy config's d value as parent and the name MediaHelper
        // derives from the URL. If it exists, the video is skipped.
        if (cacheFile.exists()) {
            // 已有缓存,继续下一个
            advancePreloadQueue();
            return;
        }

        // 获取代理URL
        String proxyUrl = videoCacheProxy.getProxyUrl(videoUrl);

        // 通过代理URL触发视频缓存下载(同时播放和缓存)
        videoView.setUrl(proxyUrl);
        // Playing through the proxy URL is what makes the cache server download and store the
        // file.
        videoView.setOnStateChangeListener(new AiListStateListener(this));
        videoView.start(); // 开始加载时会触发下载缓存
        // The video is muted after it starts, and the view is never added to the layout, so
        // nothing is seen or heard.
        videoView.setMute(true);
        videoView. setVolume(0,0);
        // 注册缓存监听
        synchronized (videoCacheProxy.clientsLock) {
            try {
                // If getClients throws ProxyCacheException, the listener is simply not attached
                // for this URL.
                videoCacheProxy.getClients(videoUrl).listeners.add(preloadListener);
            } catch (ProxyCacheException e) {
                // 注册失败时忽略
            }
        }

    }

    /**
     * 推进预加载队列
     */
    public final void advancePreloadQueue() {
        // Drops the head URL. If more remain, it tears down and preloads the next. After removing
        // the last URL, the player is kept until releaseVideo runs again.
        if (videoUrlList == null || videoUrlList.isEmpty()) {
            releaseVideo();
            return;
        }
        videoUrlList.remove(0);
        if (!videoUrlList.isEmpty()) {
            // releaseVideo sets videoView to null, so preloadNextVideo builds a fresh player. It
            // also detaches the listener before it is added again for the next URL.
            releaseVideo();
            preloadNextVideo(); // 预加载下一个
        }
    }

    /**
     * 释放视频播放器资源
     */
    public final void releaseVideo() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        if (videoCacheProxy != null) {
            // 移除预加载监听
            synchronized (videoCacheProxy.clientsLock) {
                // Every session is scanned because the URL the listener was added under is not
                // tracked.
                for (ProxyCacheSession session : (Collection<ProxyCacheSession>) ((ConcurrentHashMap) videoCacheProxy.clientsMap).values()) {
                    session.listeners.remove(preloadListener);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the player and cache listener are freed when the screen
        // is destroyed.
        releaseVideo(); // 释放资源
    }
}
