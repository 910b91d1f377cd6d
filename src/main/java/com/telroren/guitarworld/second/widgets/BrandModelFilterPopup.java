/*
 * Shows a full-screen brand-and-model filter. loadBrands fills the brand list, and tapping a brand
 * loads that brand's models page by page through loadModels. Selections live in two id lists that
 * both the adapters' convert overrides and the click handlers read: selectedBrandIds holds brands
 * picked as a whole, and selectedModelIds holds single models. The handlers keep these apart so
 * that a brand and its single models are not both chosen. Page 1 of a brand's models starts with a
 * synthetic row whose model id is 0 and which stands for the whole brand. Confirm, reset and the
 * id-0 brand all dismiss the popup and hand both lists to the listener.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondBrand;
import com.telroren.models.SecondModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BrandModelFilterPopup extends PopupWindow {
    private final Context context;
    private final BaseRecyclerAdapter<SecondBrand> brandAdapter;
    private final BaseRecyclerAdapter<SecondModel> modelAdapter;
    private final SmartRefreshLayout modelRefreshLayout;
    /**
     * Brands chosen as a whole. An id here means the entire brand, so that brand's loaded single
     * models are removed from selectedModelIds when it is added.
     */
    private final List<Integer> selectedBrandIds;
    /**
     * Single models chosen. The list is cleared whenever page 1 of a brand's models arrives.
     */
    private final List<Long> selectedModelIds;
    /**
     * Brand whose models are shown. It stays null until the first brand tap, and the whole-brand
     * row's highlight and next-page loading both check for that.
     */
    private SecondBrand selectedBrand;
    /**
     * Last page index reported by the server, so loading more requests page + 1; after page 2
     * arrives, the next load asks for 3.
     */
    private int page = 1;
    private FilterSelectListener selectListener;

    public BrandModelFilterPopup(Context context) {
        super(context);
        this.context = context;

        View rootView = LayoutInflater.from(this.context).inflate(R.layout.pop_search_filter_brand, null);

        setContentView(rootView);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The content fills the window, so a click that reaches the root view closes the popup
        // without reporting a selection.
        rootView.setOnClickListener(this::onOutsideClick);

        LinearLayout brandLayout = rootView.findViewById(R.id.search_filter_brand_layout);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) brandLayout.getLayoutParams();
        // The brand panel takes two thirds of the screen height; a 1920 px screen gives 1280 px.
        lp.height = (int) (ScreenUtils.getScreenHeight(this.context) / 3.0f * 2.0f);
        brandLayout.setLayoutParams(lp);

        selectedBrandIds = new ArrayList<>();
        selectedModelIds = new ArrayList<>();

        modelAdapter = new BaseRecyclerAdapter<SecondModel>(this.context, null, R.layout.item_second_model_filer, BR.secondModel) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondModel item, Object payloads) {
                // Model id 0 is the synthetic whole-brand row, and its check state mirrors whether
                // the current brand is in selectedBrandIds; other rows mirror selectedModelIds.
                // select is recomputed on every bind, so refreshing a row is enough to update it.
                if (item.getModelId() == 0) {
                    if (null != selectedBrand) {
                        item.select = selectedBrandIds.contains(selectedBrand.getBrandId());
                    }
                } else {
                    item.select = selectedModelIds.contains(item.getModelId());
                }
                super.convert(holder, position, item, payloads);
            }
        };
        modelAdapter.setOnItemClickListener(this::onModelClick);

        brandAdapter = new BaseRecyclerAdapter<SecondBrand>(this.context, null, R.layout.item_second_brand_choice, BR.secondBrand) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondBrand item, Object payloads) {
                // Only the brand equal to selectedBrand is highlighted, which is why onBrandClick
                // refreshes the whole list.
                item.select = (null != selectedBrand && selectedBrand.getBrandId() == item.getBrandId());
                super.convert(holder, position, item, payloads);
            }
        };
        brandAdapter.setOnItemClickListener(this::onBrandClick);

        RecyclerView brandRecyclerView = rootView.findViewById(R.id.search_filter_brand_recycle);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        brandRecyclerView.setAdapter(brandAdapter);

        modelRefreshLayout = rootView.findViewById(R.id.search_filter_model_refresh);
        modelRefreshLayout.setOnLoadMoreListener(this::onLoadNextPage);

        RecyclerView modelRecyclerView = rootView.findViewById(R.id.search_filter_model_recycle);
        modelRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        modelRecyclerView.setAdapter(modelAdapter);

        rootView.findViewById(R.id.search_filter_brand_reset).setOnClickListener(this::onResetClick);
        rootView.findViewById(R.id.search_filter_brand_sure).setOnClickListener(this::onConfirmClick);

        // 获取品牌列表
        loadBrands();
    }

    /**
     * 关闭对话框
     *
     * @param view view
     */
    private void onOutsideClick(View view) {
        dismiss();
    }

    private void onModelClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondModel item) {
        // Whole-brand row: this toggles the current brand. Turning it on first drops any loaded
        // models that were selected one by one and refreshes their rows.
        if (item.getModelId() == 0) {
            if (null != selectedBrand) {
                if (selectedBrandIds.contains(selectedBrand.getBrandId())) {
                    // The cast to Integer makes remove(Object) delete the id itself, rather than
                    // remove(int) treating it as a list index.
                    selectedBrandIds.remove((Integer) selectedBrand.getBrandId());
                } else {
                    // 选中了品牌, 清理该品牌下选中的型号
                    List<SecondModel> modelList = modelAdapter.getData();
                    for (SecondModel modelItem : modelList) {
                        if (selectedModelIds.contains(modelItem.getModelId())) {
                            selectedModelIds.remove(modelItem.getModelId());
                            // 刷新界面
                            modelAdapter.refreshItem(modelItem);
                        }
                    }

                    selectedBrandIds.add(selectedBrand.getBrandId());
                }
            }
        } else {
            // 如果选中了品牌, 清理品牌并刷新界面
            if (selectedBrandIds.contains(selectedBrand.getBrandId())) {
                // Picking a single model ends the whole-brand choice. Position 0 is refreshed
                // because the whole-brand row sits first on page 1.
                selectedBrandIds.remove((Integer) selectedBrand.getBrandId());
                // 刷新界面
                modelAdapter.notifyItemChanged(0);
            }

            // 选中型号没有选中包含该型号的品牌
            if (!selectedBrandIds.contains(item.getBrandId())) {
                // The model is toggled only when its brand is not chosen as a whole. For the
                // current brand that choice was just cleared above, so the toggle goes through.
                if (selectedModelIds.contains(item.getModelId())) {
                    selectedModelIds.remove(item.getModelId());
                } else {
                    selectedModelIds.add(item.getModelId());
                }
            }
        }
        // Redraws the clicked row so that convert recomputes its select flag.
        modelAdapter.refreshItem(item);
    }

    private void onBrandClick(com.chad.library.adapter.base.BaseViewHolder holder, int position, SecondBrand item) {
        // Tapping the brand that is already selected does nothing.
        if (null == selectedBrand || selectedBrand.getBrandId() != item.getBrandId()) {
            this.selectedBrand = item;
            brandAdapter.notifyDataSetChanged();
            // The brand with id 0 is the all-brands entry. It empties the model list and both id
            // lists, closes the popup and reports two empty lists at once.
            if (this.selectedBrand.getBrandId() == 0) {
                modelAdapter.setNewData(null);
                selectedBrandIds.clear();
                selectedModelIds.clear();

                dismiss();
                if (null != selectListener) {
                    selectListener.onSelected(selectedBrandIds, selectedModelIds);
                }
            } else {
                // Any other brand loads its first page. When that page arrives, the selection is
                // reset to this brand as a whole.
                loadModels(1, this.selectedBrand.getBrandId());
            }
        }
    }

    private void onLoadNextPage(@NonNull RefreshLayout refreshLayout) {
        // Nothing is loaded before a brand has been picked.
        if (null != selectedBrand) {
            loadModels(page + 1, selectedBrand.getBrandId());
        }
    }

    private void onResetClick(View view) {
        // Reset closes the popup and reports empty lists. The listener receives these same list
        // objects, not copies.
        dismiss();
        selectedBrandIds.clear();
        selectedModelIds.clear();
        if (null != selectListener) {
            selectListener.onSelected(selectedBrandIds, selectedModelIds);
        }
    }

    private void onConfirmClick(View view) {
        dismiss();
        // Reports the current selection using the same list objects this popup keeps changing.
        if (null != selectListener) {
            selectListener.onSelected(selectedBrandIds, selectedModelIds);
        }
    }

    public void setSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 加载品牌列表
     */
    public void loadBrands() {
        // Asks for brands with the same type, on-sale and quality parameters that loadModels
        // sends.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        params.put("productNumOnSale", true);
        params.put("qualityList", Collections.singletonList(1));
        ApiClient.getService().listSecondBrands(RequestParams.create(params)).compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondBrand>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondBrand>> baseResponse) {
                        List<SecondBrand> brandList = new ArrayList<>();
                        // A brand with id 0 is put first as the all-brands entry, ahead of the
                        // server's brands.
                        SecondBrand allBrand = new SecondBrand();
                        allBrand.setBrandId(0);
                        allBrand.setName("全部");
                        brandList.add(allBrand);
                        // If the response has no list, the adapter is not updated, so even the
                        // all-brands entry does not appear.
                        if (null != baseResponse.getData().list) {
                            for (SecondBrand brand : baseResponse.data.list) {
                                // Brands with nothing on sale are left out.
                                if (brand.getProductNumOnSale() > 0) {
                                    brandList.add(brand);
                                }
                            }
                            brandAdapter.setNewData(brandList);
                        }
                    }
                });
    }

    /**
     * 加载指定品牌id的下的型号列表
     *
     * @param page  当前需要加载的页
     * @param brand 选中的品牌id
     */
    public void loadModels(int page, int brand) {
        Map<String, Object> params = new HashMap<>();
        // brandId is sent only for a non-zero brand, so id 0 queries without a brand filter.
        if (0 != brand) {
            params.put("brandId", brand);
        }
        params.put("type", 3);
        params.put("productNumOnSale", true);
        params.put("qualityList", Collections.singletonList(1));
        params.put("page", page);
        // Each page holds 20 models.
        params.put("pageSize", 20);
        RequestParams.create(params);
        ApiClient.getService().listSecondModels(params).compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondModel>> baseResponse) {
                        AppUtils.updateRefreshState(modelRefreshLayout, baseResponse.getData().pagebar);
                        // The page index comes from the server's pagebar, not from the page that
                        // was requested.
                        BrandModelFilterPopup.this.page = baseResponse.getData().pagebar.currentPageIndex;
                        // On the first page, the whole-brand row is inserted at position 0. The
                        // selection is also reset to the shown brand as a whole, which drops picks
                        // made under any brand shown before.
                        if (BrandModelFilterPopup.this.page == 1) {
                            SecondModel allModel = new SecondModel();
                            allModel.setModelId(0L);
                            allModel.setName("不限");
                            baseResponse.getData().list.add(0, allModel);

                            if (null != selectedBrand) {
                                selectedModelIds.clear();
                                selectedBrandIds.clear();
                                selectedBrandIds.add(selectedBrand.getBrandId());
                            }
                        }
                        modelAdapter.setPageData(baseResponse.getData().list, BrandModelFilterPopup.this.page);
                    }
                });
    }

    public interface FilterSelectListener {
        void onSelected(List<Integer> brandIds, List<Long> modelIds);
    }
}
