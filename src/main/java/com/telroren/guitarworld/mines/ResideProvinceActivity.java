package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityResideProvinceBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.CityModel;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 居住地: province, then city, then district from the district.json asset. Choosing a place
 * without a lower level saves the names picked so far and returns RESULT_OK; back goes up a level.
 */
public class ResideProvinceActivity extends BaseActivity<ActivityResideProvinceBinding> {
    /**
     * The places chosen so far, province first.
     */
    private final List<CityModel> path = new ArrayList<>();
    private List<CityModel> provinces = new ArrayList<>();
    private BaseRecyclerAdapter<CityModel> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reside_province;
    }

    @Override
    protected void initViews() {
        adapter = new BaseRecyclerAdapter<CityModel>(context, null, android.R.layout.simple_list_item_1, 0) {
            @Override
            public void convert(BaseViewHolder holder, int position, CityModel item, Object payload) {
                holder.setText(android.R.id.text1, item.name);
            }
        };
        adapter.setOnItemClickListener(this::onPlaceClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        showLevel();
    }

    @Override
    protected void initData() {
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("district.json"))) {
            List<CityModel> list = new Gson().fromJson(reader, new TypeToken<List<CityModel>>() {}.getType());
            if (list != null) {
                provinces = list;
            }
        } catch (Exception e) {
            ToastUtils.showShort("地区数据读取失败");
        }
    }

    private void showLevel() {
        CityModel parent = path.isEmpty() ? null : path.get(path.size() - 1);
        binding.provinceTitle.setText(parent == null ? "选择省份" : parent.name);
        adapter.setNewData(parent == null ? provinces : parent.sub);
    }

    private void onPlaceClick(BaseViewHolder holder, int position, CityModel place) {
        path.add(place);
        if (place.sub != null && !place.sub.isEmpty()) {
            showLevel();
        } else {
            save();
        }
    }

    @Override
    public void onBackPressed() {
        if (path.isEmpty()) {
            super.onBackPressed();
        } else {
            path.remove(path.size() - 1);
            showLevel();
        }
    }

    private void save() {
        String[] keys = {"resideProvince", "resideCity", "resideDist"};
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], i < path.size() ? path.get(i).name : "");
        }
        ApiClient.getService().changeProfile(CollectionJoiner.join(new ArrayList<String>()), RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        if (response.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // The last pick is undone so the user can choose again.
                            path.remove(path.size() - 1);
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
