/*
 * Lets the user choose a place to live by drilling through province, city and district, then saves
 * the chosen names to the profile. path is the shared state: showLevel lists the provinces when
 * path is empty and the last pick's children otherwise, onPlaceClick pushes a pick, back pops one,
 * and onChosen sends the picks to the server. A current-location row heads the province list.
 * startLocating takes one fix, loadPlace turns it into names through the server, and onLocated
 * stores province, city and county in the row's sub so that a single tap fills the whole path. A
 * failed save undoes the last pick so the user can choose again.
 */
package com.telroren.guitarworld.mines;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.CityCodeAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityResideProvinceBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.CityModel;
import com.telroren.models.LocationModel;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;
import com.telroren.utils.LocationHelper;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 居住地: the provinces from the district.json asset in letter order (CityCodeAdapter rows, the side bar
 * jumps to a letter) under the current location row, then city and district (item_city_district rows).
 * Choosing a place without a lower level, or the located place, saves the names picked and returns
 * RESULT_OK; back goes up a level and 暂不设置 leaves without setting.
 */
public class ResideProvinceActivity extends BaseActivity<ActivityResideProvinceBinding> {
    /**
     * The places chosen so far, province first.
     */
    protected final List<CityModel> path = new ArrayList<>();
    /**
     * Holds the parsed asset list sorted by letter, with the located row inserted at index 0.
     */
    private final List<CityModel> provinces = new ArrayList<>();
    /**
     * The current location row; once located, its sub holds the province, city and county.
     */
    private final CityModel located = new CityModel();
    /**
     * Both adapters report to onPlaceClick, and showLevel decides which of them the list uses.
     */
    private CityCodeAdapter provinceAdapter;
    private BaseRecyclerAdapter<CityModel> districtAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept in a field so onDestroy can release it if locating is still running.
     */
    private LocationHelper locationHelper;
    /**
     * The title of the province level.
     */
    protected String rootTitle = "居住地";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reside_province;
    }

    @Override
    protected void initViews() {
        // Created empty, and showLevel fills it.
        provinceAdapter = new CityCodeAdapter(context, null);
        provinceAdapter.setOnItemClickListener(this::onPlaceClick);
        districtAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_city_district, BR.cityModel);
        districtAdapter.setOnItemClickListener(this::onPlaceClick);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerList.setLayoutManager(layoutManager);
        // Letter jumps apply only to the province list, the one level where showLevel makes the
        // side bar visible.
        binding.barList.setOnLetterChangeListener(this::scrollToLetter);
        ViewBindingAdapters.setClickListener(binding.resideNotSetTemporarily, this::finish);
        showLevel();
        // Locating starts at once only when the flag set in initData shows the permission was
        // already granted, and otherwise the located row asks for it on tap.
        if (located.isLocationPermissionEnable) {
            startLocating();
        }
    }

    @Override
    protected void initData() {
        // The located row is inserted after sorting, so its "#" label does not decide where it
        // appears.
        located.isCurrentPosition = true;
        located.label = "#";
        // The permission is checked here once, and onLocatedClick updates the flag if the user
        // grants it later.
        located.isLocationPermissionEnable = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("district.json"))) {
            List<CityModel> list = new Gson().fromJson(reader, new TypeToken<List<CityModel>>() {}.getType());
            if (list != null) {
                for (CityModel province : list) {
                    // A province without py gets the pinyin of its name's first character before
                    // the list is sorted.
                    if (province.py == null) {
                        province.py = Pinyin.toPinyin(province.name.charAt(0));
                    }
                }
                Collections.sort(list, Comparator.comparing(CityModel::getSortLetters));
                provinces.addAll(list);
            }
        } catch (Exception e) {
            ToastUtils.showShort("地区数据读取失败");
        }
        // Inserting after the sort keeps the location row first whatever the letters are.
        provinces.add(0, located);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.release();
        }
    }

    private void showLevel() {
        // The last pick is the parent of the level shown, and an empty path means the province
        // level.
        CityModel parent = path.isEmpty() ? null : path.get(path.size() - 1);
        binding.topTitleLayout.setTitle_text(parent == null ? rootTitle : parent.name);
        binding.barList.setVisibility(parent == null ? android.view.View.VISIBLE : android.view.View.GONE);
        if (parent == null) {
            binding.recyclerList.setAdapter(provinceAdapter);
            provinceAdapter.setNewData(provinces);
        } else {
            binding.recyclerList.setAdapter(districtAdapter);
            // For example, after a province with cities is tapped, path is [province] and the list
            // shows its sub under the province's name.
            districtAdapter.setNewData(parent.sub);
        }
    }

    private void scrollToLetter(String letter) {
        int position = provinceAdapter.findPositionForLetter(letter);
        // -1 means no row starts with that letter, and the list stays where it is.
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void onPlaceClick(BaseViewHolder holder, int position, CityModel place) {
        // Compared by identity, because located is the single instance placed at the head of the
        // provinces.
        if (place == located) {
            onLocatedClick();
            return;
        }
        // The pick is pushed before its children are checked, so a place without children is
        // already in path when onChosen reads it.
        path.add(place);
        if (place.sub != null && !place.sub.isEmpty()) {
            showLevel();
        } else {
            onChosen();
        }
    }

    /**
     * Without the permission the row asks for it; once located, a tap chooses the located place.
     */
    private void onLocatedClick() {
        if (!located.isLocationPermissionEnable) {
            new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new SimpleObserver<Boolean>() {
                        @Override
                        public void onNext(@NonNull Boolean granted) {
                            if (granted) {
                                located.isLocationPermissionEnable = true;
                                startLocating();
                            }
                        }
                    });
        } else if (Boolean.TRUE.equals(located.isLocationSuccess)) {
            // The located row only appears on the province level, where path is empty, so path
            // becomes exactly province, city, county.
            path.addAll(located.sub);
            onChosen();
        }
    }

    private void startLocating() {
        // null marks the row as locating, and refreshItem redraws it in that state.
        located.isLocationSuccess = null;
        provinceAdapter.refreshItem(located);
        locationHelper = new LocationHelper(context);
        locationHelper.setLocationListener(new LocationHelper.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The helper is released after the first fix, and then the server lookup for the
                // names starts.
                locationHelper.release();
                loadPlace(location);
            }

            @Override
            public void onLocationFailed() {
                // A failed fix is handled the same way as a failed lookup: the row is marked as
                // failed.
                onLocated(null);
            }
        });
        locationHelper.requestSingleLocation();
    }

    private void loadPlace(Location location) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("longitude", location.getLongitude());
        params.put("latitude", location.getLatitude());
        ApiClient.getService().getAddressLocation(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<LocationModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<LocationModel> response) {
                        onLocated(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        onLocated(null);
                    }
                });
    }

    /**
     * For example, province A, city B and county C give the name "A B C" and a sub of [A, B, C]
     * with their codes. A null place only marks failure and keeps any earlier name and sub.
     */
    private void onLocated(LocationModel place) {
        located.isLocationSuccess = place != null;
        if (place != null) {
            located.name = place.provinceName + " " + place.cityName + " " + place.countyName;
            located.sub = Arrays.asList(place(place.provinceCode, place.provinceName), place(place.cityCode, place.cityName),
                    place(place.countyCode, place.countyName));
        }
        provinceAdapter.refreshItem(located);
    }

    private static CityModel place(int code, String name) {
        CityModel model = new CityModel();
        model.code = code;
        model.name = name;
        return model;
    }

    @Override
    public void onBackPressed() {
        // Back climbs one level and leaves the screen only from the province level.
        if (path.isEmpty()) {
            super.onBackPressed();
        } else {
            path.remove(path.size() - 1);
            showLevel();
        }
    }

    /**
     * The place is chosen (path holds it, province first): 居住地 saves its names.
     */
    protected void onChosen() {
        // Missing levels are sent as empty strings, so a path of province and city sends
        // resideDist as "", and picks beyond the third are not sent.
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
                            // The caller gets RESULT_OK and the screen closes only when the server
                            // reports success.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // The last pick is undone so the user can choose again.
                            undoPick();
                            ToastUtils.showShort(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        undoPick();
                    }
                });
    }

    /**
     * Removes the last pick; the located place was added whole, so it is removed whole.
     */
    private void undoPick() {
        // A located pick is recognised by path starting with the located province instance itself.
        // For example, a located path [P, C, D] is cleared whole, while a list path [P, C] only
        // loses C, and the list still shows C's level, which matches the screen.
        if (located.sub != null && path.get(0) == located.sub.get(0)) {
            path.clear();
        } else {
            path.remove(path.size() - 1);
        }
    }
}
