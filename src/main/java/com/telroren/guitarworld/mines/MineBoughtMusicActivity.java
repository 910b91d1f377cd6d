package com.telroren.guitarworld.mines;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telroren.adapters.BoughtPuAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.databinding.ActivityMineBoughtMusicBinding;
import com.telroren.guitarworld.databinding.GuitarMusicBoughtEmptyViewBinding;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordSheetItem;
import com.telroren.models.PuSheetModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.SwipeActionCallback;

import java.util.Collections;
import java.util.HashMap;

/**
 * The sheet music the member bought, searchable by name; opened with a sheet list it shows that list.
 * Without one it shows all bought music (sheet 0).
 */
public class MineBoughtMusicActivity extends BaseActivity<ActivityMineBoughtMusicBinding> {
    private static final int REQUEST_ADD_PU = 1;
    public final MutableLiveData<String> keyword = new MutableLiveData<>("");
    private PuSheetModel sheet;
    private BoughtPuAdapter puAdapter;
    /**
     * Page index the server last returned; load-more asks for the one after it.
     */
    private int pageIndex = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineBoughtMusicActivity.class));
    }

    public static void launch(Context context) {
        start(context);
    }

    public static void start(Context context, PuSheetModel sheet) {
        Intent intent = new Intent(context, MineBoughtMusicActivity.class);
        intent.putExtra("PuSheetModel", sheet);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        sheet = intent.getParcelableExtra("PuSheetModel");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bought_music;
    }

    @Override
    protected void initViews() {
        binding.setKeyword(keyword);
        if (sheet != null) {
            binding.boughtMusicTitle.setTitle_text(sheet.getName());
        } else {
            // The adapter reads the sheet on every bind, so there is always one.
            sheet = new PuSheetModel(PuSheetModel.Pu_BOUGHT_All);
        }

        binding.refreshView.setOnRefreshListener(this::onRefresh);
        binding.refreshView.setOnLoadMoreListener(this::onLoadMore);

        puAdapter = new BoughtPuAdapter(context);
        puAdapter.setPuSheet(sheet);
        // Registered so the play buttons follow the shared player.
        EventBusHelper.getInstance().addListener(puAdapter);
        puAdapter.setOnItemClickListener((holder, position, item) -> openDetails(item));
        puAdapter.setActionListener(new BoughtPuAdapter.PuActionListener() {
            @Override
            public void deleteOrRestore(GuitarChordSheetItem item, boolean delete) {
                // The recycle bin (sheets 0 and -2) has no endpoint in ApiService.
            }

            @Override
            public void renameLocalItem(GuitarChordSheetItem item) {
                // Local pieces have no endpoint in ApiService.
            }

            @Override
            public void operateItem(int sheetId, GuitarChordSheetItem item) {
                removeFromSheet(item);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(puAdapter);
        // The empty page: its words follow the sheet and the keyword; 添加曲谱 adds sheets to this sheet.
        GuitarMusicBoughtEmptyViewBinding empty = GuitarMusicBoughtEmptyViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        empty.setLifecycleOwner(this);
        empty.setSheetModel(sheet);
        empty.setEmptyText(keyword);
        ViewBindingAdapters.setClickListener(empty.primaryText, this::addPu);
        puAdapter.setEmptyView(empty.getRoot());
        // the rows are swipe rows (BoughtPuAdapter.SwipeViewHolder): a left swipe uncovers 移除
        new ItemTouchHelper(new SwipeActionCallback()).attachToRecyclerView(binding.recyclerView);
    }

    @Override
    protected void initData() {
        // The keyword starts as "", so observing also does the first load; every change reloads
        // page 1.
        keyword.observe(this, s -> loadPage(1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().removeListener(puAdapter);
    }

    /**
     * 购买曲谱 (all bought music) leads to the sheet-music tab; 添加曲谱 opens the add page of this sheet.
     */
    private void addPu() {
        if (sheet.getId() == PuSheetModel.Pu_BOUGHT_All) {
            MainActivity.startWithTab(context, 1);
        } else {
            Intent intent = new Intent(context, MineBoughtSheetAddPuActivity.class);
            intent.putExtra("SheetId", sheet.getId());
            startActivityForResult(intent, REQUEST_ADD_PU);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_PU && resultCode == RESULT_OK) {
            loadPage(1);
        }
    }

    private void onRefresh(RefreshLayout layout) {
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadPage(pageIndex + 1);
    }

    private void openDetails(GuitarChordSheetItem item) {
        if (item.puInfo != null) {
            Intent intent = new Intent(context, GuitarDetailsActivity.class);
            intent.putExtra("qupu_id", item.puInfo.id);
            startActivity(intent);
        }
    }

    /**
     * Page 2 of sheet 5 with keyword "abc" sends {page:2, pageSize:20, sheetId:5, name:"abc"}; an
     * empty keyword leaves out "name".
     */
    private void loadPage(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("sheetId", sheet.getId());
        if (!TextUtils.isEmpty(keyword.getValue())) {
            params.put("name", keyword.getValue());
        }
        ApiClient.getService().listSheetPu(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordSheetItem>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        binding.refreshView.finishRefresh(false);
                        binding.refreshView.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordSheetItem>> response) {
                        if (response.data == null) {
                            binding.refreshView.finishRefresh(false);
                            binding.refreshView.finishLoadMore(false);
                            return;
                        }
                        AppUtils.updateRefreshState(binding.refreshView, response.data.pagebar);
                        pageIndex = response.data.pagebar.currentPageIndex;
                        puAdapter.setPageData(response.data.list, pageIndex);
                    }
                });
    }

    /**
     * Removal is keyed by the sheet detail id, not by the piece id.
     */
    private void removeFromSheet(GuitarChordSheetItem item) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sheetDetailIdList", Collections.singletonList(item.sheetDetailId));
        ApiClient.getService().deleteSheetPu(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        puAdapter.selectBySheetDetailIds(Collections.singletonList(item.sheetDetailId));
                        setResult(RESULT_OK);
                    }
                });
    }
}
