/*
 * Shows a paged list of popular singers, filtered by region and by singer type, for the sheet type
 * taken from the GuitarType extra. initViews, pull-to-refresh and a real filter change each
 * request page 1, and load-more requests the page after pageIndex; every response goes through
 * onSingersLoaded. Both filters are observable fields bound to the layout. Choosing the region 4
 * resets the type filter to 0 and blocks it. Tapping a singer opens GuitarListActivity with that
 * singer as the artist.
 */
package com.telroren.guitarworld.music;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.databinding.SingerBinding;
import com.telroren.guitarworld.music.model.SingerViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.SingerItemModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventTracker;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 热门歌手
 */
public class SingerActivity extends BaseViewModelActivity<SingerViewModel, SingerBinding> {

    /**
     * Bound to singers; each response is passed to it through setPageData.
     */
    private BaseRecyclerAdapter<SingerItemModel> singerAdapter;
    // 谱子类型
    private int guitarType = 0;
    // 一级筛选
    public ObservableInt locationFilter = new ObservableInt(0);
    // 二级筛选
    public ObservableInt typeFilter = new ObservableInt(0);

    /**
     * Page of the last response, taken from its pagebar.
     */
    private int pageIndex = 1;

    private final List<SingerItemModel> singers = new ArrayList<>();

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Stops both indicators as failed after a view model error.
        binding.singerRefresh.finishRefresh(false);
        binding.singerRefresh.finishLoadMore(false);
    }

    @Override
    protected SingerViewModel createViewModel() {
        return createViewModel(SingerViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_singer;
    }

    @Override
    protected void initViews() {
        binding.setFirstIndex(locationFilter);
        binding.setSecondIndex(typeFilter);

        viewModel.observeSingerList(this, this::onSingersLoaded);

        pageIndex = 1;
        // The first request uses both filters at 0, meaning all regions and all types.
        viewModel.loadSingers(locationFilter.get(), typeFilter.get(), pageIndex, guitarType);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Defaults to 0 when the extra is missing.
        guitarType = IntentExtrasUtil.getIntExtra(intent, "GuitarType", 0);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initData() {
        binding.titleLayout.setRightClickListener(this::openSearch);

        binding.singerRefresh.setOnRefreshListener(this::onRefresh);
        binding.singerRefresh.setOnLoadMoreListener(this::onLoadMore);

        singerAdapter = new BaseRecyclerAdapter<SingerItemModel>(context, singers, R.layout.item_singer, BR.singerItem) {
            @Override
            public void convert(BaseViewHolder holder, int position, SingerItemModel item, Object payload) {
                super.convert(holder, position, item, payload);
                // For type 0 neither branch runs, and the count keeps the text from the data-bound
                // layout.
                if (guitarType == 2) {
                    holder.setText(R.id.singer_number, item.num + "份钢琴谱");
                } else if (guitarType == 1) {
                    holder.setText(R.id.singer_number, item.num + "份简谱");
                }
            }
        };
        singerAdapter.setOnItemClickListener(this::onSingerClick);
        binding.singerListView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.singerListView.setAdapter(singerAdapter);

        // 筛选选项点击事件
        ViewBindingAdapters.setClickListener(
                this::onFilterClick,
                binding.radioButton1,
                binding.radioButton2,
                binding.radioButton4,
                binding.radioButton5,
                binding.radioButton3,
                binding.radioButton6,
                binding.radioButton7,
                binding.radioButton8,
                binding.radioButton9
        );
    }

    // 打开搜索页面
    private void openSearch() {
        // Opens the shared search screen with 歌手 as its argument.
        SearchActivity.start(context, "歌手");
    }

    // 刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always asks for page 1 with the current filters; pageIndex is reset only when
        // that response arrives.
        viewModel.loadSingers(locationFilter.get(), typeFilter.get(), 1, guitarType);
    }

    // 加载更多
    private void onLoadMore(RefreshLayout refreshLayout) {
        // For example, after page 3 this requests page 4.
        final int index = pageIndex + 1;
        viewModel.loadSingers(locationFilter.get(), typeFilter.get(), index, guitarType);
    }

    // 刷新歌手列表
    private void onSingersLoaded(BaseListResponse<SingerItemModel> response) {
        if (response != null) {
            // The refresh state and pageIndex both follow the response's pagebar.
            AppUtils.updateRefreshState(binding.singerRefresh, response.pagebar);
            pageIndex = response.pagebar.currentPageIndex;

            // A first page scrolls back to the top, so after a refresh or filter change the list
            // starts at its first row.
            if (pageIndex == 1) {
                binding.singerListView.scrollToPosition(0);
            }

            singerAdapter.setPageData(response.list, pageIndex);
        }
    }

    // 筛选
    private void onFilterClick(int id) {
        // Each case sets its filter only when the value changes. Tapping the current choice
        // returns early, so the title is not updated, nothing reloads and nothing is tracked.
        switch (id) {
            case R.id.singer_location_china: {
                if (locationFilter.get() != 1) {
                    locationFilter.set(1);
                } else {
                    return;
                }
            }
            break;
            case R.id.singer_location_oumei: {
                if (locationFilter.get() != 2) {
                    locationFilter.set(2);
                } else {
                    return;
                }
            }
            break;
            case R.id.singer_location_rihan: {
                if (locationFilter.get() != 3) {
                    locationFilter.set(3);
                } else {
                    return;
                }
            }
            break;
            // Region 4 also resets the type to all, and while it is selected the four type cases
            // below return at once.
            case R.id.singer_location_other: {
                if (locationFilter.get() != 4) {
                    locationFilter.set(4);
                    // 选中其他之后，第二菜单栏不允许选
                    typeFilter.set(0);
                } else {
                    return;
                }
            }
            break;
            case R.id.singer_location_all: {
                if (locationFilter.get() != 0) {
                    locationFilter.set(0);
                } else {
                    return;
                }
            }
            break;
            case R.id.singer_type_man: {
                if (locationFilter.get() != 4) {
                    if (typeFilter.get() != 1) {
                        typeFilter.set(1);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            break;
            case R.id.singer_type_women: {
                if (locationFilter.get() != 4) {
                    if (typeFilter.get() != 2) {
                        typeFilter.set(2);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            break;
            case R.id.singer_type_zuhe: {
                if (locationFilter.get() != 4) {
                    if (typeFilter.get() != 3) {
                        typeFilter.set(3);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            break;
            case R.id.singer_type_all: {
                if (locationFilter.get() != 4) {
                    if (typeFilter.get() != 0) {
                        typeFilter.set(0);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            break;
            default:
                // Ids not handled above are ignored.
                return;
        }

        // Any real change rebuilds the label, reloads page 1 and tracks the label; for example,
        // region 2 with type 3 gives 热门歌手排行榜-欧美-组合.
        String title = buildTitle(locationFilter.get(), typeFilter.get());
        binding.singerLabel.setText(title);

        viewModel.loadSingers(locationFilter.get(), typeFilter.get(), 1, guitarType);
        EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_singer_list", title);
    }

    // 创建标题
    private String buildTitle(int locationFilter, int typeFilter) {
        // A 0, or any value outside the cases, adds no suffix, so region 0 with type 0 leaves just
        // 热门歌手排行榜.
        String title = "热门歌手排行榜";
        switch (locationFilter) {
            case 1:
                title += "-华语";
                break;
            case 2:
                title += "-欧美";
                break;
            case 3:
                title += "-日韩";
                break;
            case 4:
                title += "-其他";
                break;
        }

        switch (typeFilter) {
            case 1:
                title += "-男";
                break;
            case 2:
                title += "-女";
                break;
            case 3:
                title += "-组合";
                break;
        }

        return title;
    }

    // 点击歌手
    private void onSingerClick(BaseViewHolder holder, int position, SingerItemModel item) {
        // The singer name goes both into the constructor and into the artist field of the query
        // passed to GuitarListActivity.
        GuitarQueryParam queryParam = new GuitarQueryParam(0, item.name);
        queryParam.artist = item.name;

        GuitarListActivity.start(context, queryParam);

        // Types 0, 2 and 1 each send to their own tracking category; any other type sends nothing.
        if (guitarType == 0) {
            EventTracker.sendEventWithValue(context, "event_guitar_pu", "pu_singer_details", item.name);
        } else if (guitarType == 2) {
            EventTracker.sendEventWithValue(context, "event_piano_pu", "piano_singer_details", item.name);
        } else if (guitarType == 1) {
            EventTracker.sendEventWithValue(context, "event_notation_pu", "notation_singer_details", item.name);
        }
    }

}
