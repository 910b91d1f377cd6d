/*
 * Builds the header of a sheet-music index page: a banner carousel, a horizontal grid of the
 * newest sheets, a topic grid, and shortcut buttons for singers, creators, rankings, custom orders
 * and printing. init inflates the layout, reads the persisted sheet type and wires the adapters,
 * layout managers and click handlers; onCreated then calls loadAll, which sends independent
 * network requests whose callbacks fill or hide their own sections. The guitarType field is state
 * shared by every part: it picks the request parameters, which sections show, where clicks go and
 * which tracking event names are sent. setGuitarType changes it and reloads. firstAdapter is added
 * to EventBusHelper in init and removed in onDestroyed, so the two calls must stay paired.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.GuitarChordFirstAdapter;
import com.telroren.adapters.SlideBannerAdapter;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;
import com.telroren.guitarworld.music.GuitarCreatorActivity;
import com.telroren.guitarworld.music.GuitarCustomActivity;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.guitarworld.music.GuitarListActivity;
import com.telroren.guitarworld.music.GuitarPrintActivity;
import com.telroren.guitarworld.music.GuitarRankListActivity;
import com.telroren.guitarworld.music.SingerActivity;
import com.telroren.models.BannerModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.GuitarTopic;
import com.telroren.models.RouteDtoModel;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.EventTracker;
import com.telroren.utils.AppUtils;
import com.telroren.utils.AppConfig;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.dialogs.CustomDialog;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ViewGuitarIndexHeader extends BaseLinearLayout implements View.OnClickListener {

    // 曲谱类型：0=吉他 1=简谱 2=钢琴
    private int guitarType = 0;

    /**
     * The pager only holds picture URLs, so onBannerClick maps a tapped position back into
     * bannerData.list; both lists are built in the same order.
     */
    private BannerViewPager<String> bannerPager;
    /**
     * Replaced on every successful banner response, and may become null; click handling reads it
     * to find the route for the tapped picture.
     */
    private BannerModel bannerData;                 // 缓存轮播图数据

    // 最新发布数据
    private GuitarChordFirstAdapter firstAdapter;
    /**
     * The section container also serves as a tap target that opens the full newest list; it is
     * shown and hidden together with firstRecyclerView.
     */
    private View firstLayout;
    private RecyclerView firstRecyclerView;

    // 分割线
    private View topicLine;

    // 专题
    private View topicLayout;
    /**
     * Binds topics through the data-binding variable BR.guitarTopic and tints each card from its
     * cover image.
     */
    private BaseRecyclerAdapter<GuitarTopic> topicAdapter;
    private RecyclerView topicRecyclerView;

    public ViewGuitarIndexHeader(Context context) {
        super(context);
    }

    public ViewGuitarIndexHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGuitarIndexHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout must be inflated before any findViewById call, and guitarType must be read before
     * setTypeUI, so the topic section's first visibility matches the stored type.
     */
    @Override
    public void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setBackground(ResourceUtils.getDrawable(R.color.color_F9F9F9));

        // Inflates straight into this LinearLayout, so the lookups below find views in this
        // header's own tree.
        LayoutInflater.from(this.context).inflate(R.layout.header_frag_guitar_page, this);

        // Uses the last stored type, or 0 when nothing has been saved; setGuitarType does not
        // write this key.
        guitarType = OtherPrefs.getInstance().getIntWithDefault("IndexGuitarType", 0);

        // 初始化banner
        bannerPager = findViewById(R.id.header_guitar_page_banner);
        // 配置banner
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerPager.getLayoutParams();
        if (layoutParams != null) {
            // Fixes the banner at a 345:155 aspect ratio on the screen width minus 30dp. For
            // example, a 1080px screen at density 3 gives 1080 - 90 = 990px of width and 990 * 155
            // / 345 = 444.78, truncated by the cast to 444px.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth(this.context) - ScreenUtils.dp2px(this.context, 30)) * 155F / 345F);
            bannerPager.setLayoutParams(layoutParams);
        }
        // The adapter gets a value of 4dp already converted to pixels for the current screen.
        bannerPager.setAdapter(new SlideBannerAdapter(this.context, ScreenUtils.dp2px(this.context, 4)));
        bannerPager.setOnPageClickListener(this::onBannerClick);
        // The adapter and page-click listener are set before create(), so the pager is built with
        // them in place.
        bannerPager.create();

        // 最新发布列表
        firstAdapter = new GuitarChordFirstAdapter(this.context);
        // A tap opens the details screen for that sheet; only the item's id is passed on.
        firstAdapter.setOnItemClickListener((helper, position, item) -> openDetails(context, helper, position, item));
        // 注册eventBus
        EventBusHelper.getInstance().addListener(firstAdapter);

        firstLayout = findViewById(R.id.index_guitar_first_layout);
        firstRecyclerView = findViewById(R.id.index_guitar_first_recycle_view);

        // Makes a fling on the horizontal grid settle with one column snapped to the center, not
        // stopping partway between columns.
        final LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(firstRecyclerView);
        // In a three-row horizontal grid, positions 0, 1 and 2 form the first column, so only that
        // column gets a 15dp left inset, giving the row a leading margin.
        firstRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final int position = parent.getChildLayoutPosition(view);
                if (position == 0 || position == 1 || position == 2) {
                    outRect.left = ScreenUtils.dp2px(ViewGuitarIndexHeader.this.context, 15);
                }
            }
        });
        // Three rows are filled column by column; with the 12 items requested in
        // getGuitarListFirst this gives four columns.
        firstRecyclerView.setLayoutManager(new GridLayoutManager(this.context, 3, LinearLayoutManager.HORIZONTAL, false));
        firstRecyclerView.setAdapter(firstAdapter);

        // 专题
        topicAdapter = new BaseRecyclerAdapter<GuitarTopic>(this.context, null, R.layout.item_index_guitar_topic, BR.guitarTopic) {
            @Override
            public void convert(BaseViewHolder helper, int position, GuitarTopic guitarTopic, Object payload) {
                // The base adapter's binding runs first, and the cover-based tint is then applied
                // on top of it.
                super.convert(helper, position, guitarTopic, payload);

                final BorderLinearLayout borderLinearLayout = helper.getView(R.id.guitar_topic_item_view);

                // The cover is loaded as a bitmap only to sample a colour; the image itself is not
                // put into the card by this code.
                Glide.with(ViewGuitarIndexHeader.this.context).asBitmap()
                        .load(guitarTopic.cover)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // Samples the top-left pixel of the cover.
                                int pixel = bitmap.getPixel(0, 0);

                                //得到该点的RGB值
                                int r = Color.red(pixel);
                                int g = Color.green(pixel);
                                int b = Color.blue(pixel);
                                String rs = String.format(Locale.US, "%02x", r);
                                String gs = String.format(Locale.US, "%02x", g);
                                String bs = String.format(Locale.US, "%02x", b);
                                // Builds an #AARRGGBB string with alpha 0x4D (77 of 255, about
                                // 30%). A pixel of r=255, g=128, b=0 gives "#4Dff8000". Each %02x
                                // pads its channel to two hex digits, which parseColor needs.
                                String rgbString = "#4D" + rs + gs + bs;

                                int fillColor = Color.parseColor(rgbString);
                                borderLinearLayout.fillColor = fillColor;
                                borderLinearLayout.setLayout_fill_color(fillColor);
                            }

                            // Nothing is undone when the load is cleared, so the card keeps the
                            // last fill colour it was given.
                            @Override
                            public void onLoadCleared(@Nullable Drawable drawable) {
                            }
                        });
            }
        };
        // A topic tap opens a sheet list filtered by that topic's query.
        topicAdapter.setOnItemClickListener(this::onTopicClick);

        topicLine = findViewById(R.id.index_guitar_topic_line);
        topicLayout = findViewById(R.id.index_guitar_topic_layout);

        topicRecyclerView = findViewById(R.id.index_guitar_topic_recycle_view);
        // Two rows are filled column by column; positions 0 and 1 form the first column, which the
        // decoration below indents by 15dp.
        topicRecyclerView.setLayoutManager(new GridLayoutManager(this.context, 2, LinearLayoutManager.HORIZONTAL, false));
        topicRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final int position = parent.getChildLayoutPosition(view);
                if (position == 0 || position == 1) {
                    outRect.left = ScreenUtils.dp2px(ViewGuitarIndexHeader.this.context, 15);
                }
            }
        });
        final LinearSnapHelper linearSnapHelperTopic = new LinearSnapHelper();
        linearSnapHelperTopic.attachToRecyclerView(topicRecyclerView);
        topicRecyclerView.setAdapter(topicAdapter);

        // Hides the topic section before any data arrives unless the type is 0.
        setTypeUI(guitarType);

        // 设置点击事件
        findViewById(R.id.header_guitar_page_singer).setOnClickListener(this);
        findViewById(R.id.header_guitar_page_creator).setOnClickListener(this);
        findViewById(R.id.header_guitar_rank).setOnClickListener(this);
        findViewById(R.id.header_guitar_page_reward_music).setOnClickListener(this);

        // The print button is shown or hidden from AppConfig.printDisabled once, during init.
        TextView printService = findViewById(R.id.header_guitar_page_print);
        printService.setOnClickListener(this);

        // Both section containers open a full list when tapped; see the branches in onClick.
        firstLayout.setOnClickListener(this);
        topicLayout.setOnClickListener(this);
        if (AppConfig.printDisabled) {
            printService.setVisibility(View.GONE);
        } else {
            printService.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreated() {
        // First data load; later reloads come from setGuitarType or from outside callers of
        // loadAll.
        loadAll();
    }

    @Override
    protected void onStarted() {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onStopped() {
    }

    @Override
    protected void onDestroyed() {
        // Balances the addListener call made in init.
        EventBusHelper.getInstance().removeListener(firstAdapter);
    }

    @Override
    public void onClick(View v) {
        // Branches by view id. Most branches start an activity and then log a tracking event named
        // after the current type (0 guitar, 1 notation, 2 piano); a type outside 0 to 2 still
        // navigates but logs nothing in those branches.
        int id = v.getId();
        if (id == R.id.header_guitar_page_singer) {
            Intent intent = new Intent(context, SingerActivity.class);
            intent.putExtra("GuitarType", guitarType);
            context.startActivity(intent);
            if (guitarType == 0) {
                EventTracker.countEvent(context, "event_guitar_pu", "pu_singer");
            } else if (guitarType == 2) {
                EventTracker.countEvent(context, "event_piano_pu", "piano_singer");
            } else if (guitarType == 1) {
                EventTracker.countEvent(context, "event_notation_pu", "notation_singer");
            }
        } else if (id == R.id.header_guitar_page_creator) {
            Intent intent = new Intent(context, GuitarCreatorActivity.class);
            intent.putExtra("GuitarType", guitarType);
            context.startActivity(intent);
            if (guitarType == 0) {
                EventTracker.countEvent(context, "event_guitar_pu", "pu_maker");
            } else if (guitarType == 2) {
                EventTracker.countEvent(context, "event_piano_pu", "piano_maker");
            } else if (guitarType == 1) {
                EventTracker.countEvent(context, "event_notation_pu", "notation_maker");
            }
        } else if (id == R.id.header_guitar_rank || id == R.id.index_guitar_topic_layout) {
            // Only type 0 has its own ranking screen. Other types open the generic list sorted by
            // weekly sales, descending, 30 per page.
            if (guitarType == 0) {
                Intent rankListActivity = new Intent(context, GuitarRankListActivity.class);
                rankListActivity.putExtra("GuitarType", guitarType);
                context.startActivity(rankListActivity);
            } else {
                GuitarQueryParam param = new GuitarQueryParam();
                param.guitarListTitle = "热门排行";
                param.typeList = new int[]{guitarType};
                param.pageSize = 30;
                param.orderByDtoList = Collections.singletonList(new SortModel("sales_week", "desc"));
                GuitarListActivity.start(context, param);
            }
            // The rank button logs a per-type event, while the topic container always logs under
            // the guitar event.
            if (id == R.id.header_guitar_rank) {
                if (guitarType == 0) {
                    EventTracker.countEvent(context, "event_guitar_pu", "pu_rank");
                } else if (guitarType == 2) {
                    EventTracker.countEvent(context, "event_piano_pu", "piano_rank");
                } else if (guitarType == 1) {
                    EventTracker.countEvent(context, "event_notation_pu", "notation_rank");
                }
            } else {
                EventTracker.countEvent(context, "event_guitar_pu", "pu_more_topic");
            }
        } else if (id == R.id.index_guitar_first_layout) {
            // Uses the same newest-first sort as the header preview, but asks for 30 per page
            // instead of 12.
            final GuitarQueryParam param = new GuitarQueryParam();
            param.guitarListTitle = "最新发布";
            param.typeList = new int[]{guitarType};
            param.pageSize = 30;
            param.orderByDtoList = Collections.singletonList(new SortModel("confirm_time", "desc"));
            GuitarListActivity.start(context, param);

            EventTracker.countEvent(context, "event_guitar_pu", "pu_newest");
        } else if (id == R.id.header_guitar_page_reward_music) {
            // 打赏定制
            if (LoginUtils.isLogin()) {
                // Custom orders are only offered for guitar sheets; other types first see a
                // notice, and confirming it still opens GuitarCustomActivity through
                // openCustomize.
                if (guitarType == 0) {
                    context.startActivity(new Intent(context, GuitarCustomActivity.class));
                } else {
                    String message;
                    if (guitarType == 1) {
                        message = "当前仅能订制吉他曲谱，暂未开放简谱订制";
                    } else {
                        message = "当前仅能订制吉他曲谱，暂未开放钢琴谱订制";
                    }
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle(message)
                            .setConfirmText("我知道了", this::openCustomize)
                            .create()
                            .show();
                }
            } else {
                // When no user is logged in, the login flow starts instead; the event below is
                // logged either way.
                AliLoginManager.getInstance().startLogin(context);
            }
            if (guitarType == 0) {
                EventTracker.countEvent(context, "event_guitar_pu", "pu_customize");
            } else if (guitarType == 2) {
                EventTracker.countEvent(context, "event_piano_pu", "piano_customize");
            } else if (guitarType == 1) {
                EventTracker.countEvent(context, "event_notation_pu", "notation_customize");
            }
        } else if (id == R.id.header_guitar_page_print) {
            // 印刷服务
            if (LoginUtils.isLogin()) {
                // Printing needs a login, like custom orders; the event below is sent whether or
                // not the user is logged in.
                context.startActivity(new Intent(context, GuitarPrintActivity.class));
            } else {
                AliLoginManager.getInstance().startLogin(context);
            }
            EventTracker.countEvent(context, "event_guitar_pu", "pu_print_service");
        }
    }

    /**
     * Passes only the item's id, under the extra key "qupu_id"; the holder and position are not
     * read.
     */
    private static void openDetails(Context context, BaseViewHolder helper, int viewType, GuitarChordItem item) {
        final Intent intent = new Intent(context, GuitarDetailsActivity.class);
        intent.putExtra("qupu_id", item.id);
        context.startActivity(intent);
    }

    // 专题点击
    private void onTopicClick(BaseViewHolder helper, int viewType, GuitarTopic item) {
        // 打开专题跳转到pu列表
        GuitarQueryParam queryDto = item.queryDto;
        // The topic's own queryDto is changed and passed on, so the title and page size stay set
        // on the object held by the adapter item.
        queryDto.guitarListTitle = item.topic;
        queryDto.pageSize = 30;

        GuitarListActivity.start(context, queryDto);

        // 专题点击数
        EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_topic_details", item.topic);
    }

    // 打开打赏定制
    private void openCustomize(View view) {
        // Used as the confirm action of the custom-order notice, and opens the same screen as the
        // type-0 branch.
        context.startActivity(new Intent(context, GuitarCustomActivity.class));
    }

    /**
     * 加载轮播图数据
     */
    private void loadBanners() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Requests banners with module 4 and a category chosen by type: 0 gives 101, 2 gives 102,
        // and 1 gives 103. Any other type sends no category.
        paramMap.put("module", 4);

        if (guitarType == 0) {
            paramMap.put("category", 101);
        } else if (guitarType == 2) {
            paramMap.put("category", 102);
        } else if (guitarType == 1) {
            paramMap.put("category", 103);
        }

        // The request is composed with the view's lifecycle transformer, and only onSuccess is
        // overridden here.
        ApiClient.getService()
                .getPushResult(RequestParams.create(paramMap))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BannerModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BannerModel> response) {
                        // Stored even when null; onBannerClick then ignores every tap until a
                        // later response brings data.
                        bannerData = response.data;

                        if (bannerData != null) {
                            // Copies picUrl in list order, so pager position i matches
                            // bannerData.list index i.
                            List<String> banners = new ArrayList<>(bannerData.list.size());
                            for (BannerModel.BannerItem item : bannerData.list) {
                                banners.add(item.picUrl);
                            }
                            bannerPager.refreshData(banners);
                        }
                    }
                });
    }

    /**
     * 轮播图点击事件
     *
     * @param view     点击的view
     * @param position 点击的位置
     */
    private void onBannerClick(View view, int position) {
        // Returns early when there is no data, no list, or the position is outside 0 to size-1, so
        // get() below stays in range.
        if (bannerData == null || bannerData.list == null || position < 0 || bannerData.list.size() <= position) {
            return;
        }
        BannerModel.BannerItem bannerItem = bannerData.list.get(position);
        RouteDtoModel routeDto = bannerItem.routeDto;
        // A route without a non-blank page name is ignored.
        if (routeDto == null || StringUtils.isNullOrBlank(routeDto.page)) {
            return;
        }

        // Navigation happens before tracking, and only two page names are tracked below.
        AppUtils.tryStartRoute(context, routeDto.page, routeDto.id);

        if ("pu.view.source".equals(routeDto.page)) {
            if (guitarType == 0) {
                // The value joins the route id and the banner title with an underscore; id 57 with
                // title "Hot" gives "57_Hot".
                EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_banner", String.format(Locale.getDefault(), "%s_%s", routeDto.id, bannerItem.title));
            } else if (guitarType == 2) {
                EventTracker.sendEventWithValue(context, "event_piano_pu", "piano_banner", String.format(Locale.getDefault(), "%s_%s", routeDto.id, bannerItem.title));
            } else if (guitarType == 1) {
                EventTracker.sendEventWithValue(context, "event_notation_pu", "notation_banner", String.format(Locale.getDefault(), "%s_%s", routeDto.id, bannerItem.title));
            }
        } else if ("pu.search.result".equals(routeDto.page)) {
            // Search-result banners are only tracked for type 0.
            if (guitarType == 0) {
                // 统计搜索数据点击
                EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_banner_search", routeDto.id);
            }
        }
    }

    /**
     * 加载最新发布的pu
     */
    private void getGuitarListFirst() {
        // Asks for page 1, with the 12 newest sheets of the current type sorted by confirm_time
        // descending.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderByDtoList", Collections.singletonList(new SortModel("confirm_time", "desc")));    // 按确认时间降序
        paramMap.put("page", 1);
        paramMap.put("pageSize", 12);
        // The type is sent as a one-element list here, while the list screen's GuitarQueryParam
        // uses an int array.
        paramMap.put("typeList", Collections.singletonList(guitarType));
        ApiClient.getService()
                .listPu(RequestParams.create(paramMap))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        // The section and its grid are shown only for a non-empty list; null data,
                        // a null list or an empty list hides both.
                        if (response.getData() != null && response.getData().list != null && !response.getData().list.isEmpty()) {
                            firstLayout.setVisibility(View.VISIBLE);
                            firstRecyclerView.setVisibility(View.VISIBLE);
                            firstAdapter.setNewData(response.getData().list);
                        } else {
                            firstLayout.setVisibility(View.GONE);
                            firstRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable t) {
                        // A failed request hides the section, so an empty grid is never left on
                        // screen.
                        super.onFailure(t);
                        firstLayout.setVisibility(View.GONE);
                        firstRecyclerView.setVisibility(View.GONE);
                    }
                });
    }

    // 获取专题数据
    private void getGuitarTopicList() {
        // Topics are requested with no parameters, so they do not depend on guitarType; loadAll
        // calls this only for type 0.
        ApiClient.getService()
                .listTopicPu(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarTopic>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarTopic>> response) {
                        // Same rule as the newest section: the divider, the container and the grid
                        // show only for a non-empty list.
                        if (response.getData() != null && response.getData().list != null && !response.getData().list.isEmpty()) {
                            topicLine.setVisibility(VISIBLE);
                            topicLayout.setVisibility(VISIBLE);
                            topicRecyclerView.setVisibility(VISIBLE);
                            topicAdapter.setNewData(response.getData().getList());
                        } else {
                            topicLine.setVisibility(GONE);
                            topicLayout.setVisibility(GONE);
                            topicRecyclerView.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed request hides all three topic views.
                        super.onFailure(t);
                        topicLine.setVisibility(GONE);
                        topicLayout.setVisibility(GONE);
                        topicRecyclerView.setVisibility(GONE);
                    }
                });
    }

    /**
     * 切换指谱类型
     *
     * @param guitarType 指谱类型
     */
    public void setGuitarType(int guitarType) {
        // Setting the current type again does nothing, so no reload is sent.
        if (this.guitarType != guitarType) {
            this.guitarType = guitarType;
            // The visibility update runs before the reload, so the topic section is hidden at once
            // when switching away from type 0.
            setTypeUI(this.guitarType);
            loadAll();
        }
    }

    private void setTypeUI(int guitarType) {
        // The divider, the container and the grid are always switched together, and are visible
        // only for type 0.
        topicLine.setVisibility(guitarType == 0 ? View.VISIBLE : View.GONE);
        topicLayout.setVisibility(guitarType == 0 ? View.VISIBLE : View.GONE);
        topicRecyclerView.setVisibility(guitarType == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadAll() {
        // The requests run independently with no set order between their callbacks; each callback
        // only touches its own section.
        loadBanners();
        getGuitarListFirst();
        // Topics are fetched only for type 0, which matches setTypeUI hiding the section for every
        // other type.
        if (guitarType == 0) {
            getGuitarTopicList();
        }
    }
}
