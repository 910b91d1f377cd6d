/*
 * Offers the name typed in the search bar as the one school row and saves a tapped row through
 * changeProfile. schoolName is two-way bound to the search field, and its observer rebuilds the
 * list on every change. Typing and then tapping the row is the only route to save.
 */
package com.telroren.guitarworld.mines;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SearchBarBindingBase;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.models.School;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 毕业院校: the typed name is listed as the one school row; tapping it saves it as the member's
 * graduateSchool and closes with RESULT_OK, so MineMsgActivity reloads the member.
 */
public class GraduateSchoolActivity extends BaseActivity<SearchBarBindingBase> {
    /**
     * Bound as the search bar text; every change passes through showSchool.
     */
    private final MutableLiveData<String> schoolName = new MutableLiveData<>("");
    private BaseRecyclerAdapter<School> schoolAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_graduate_school;
    }

    @Override
    protected void initViews() {
        binding.setTitle(schoolName);
        // Clearing sets "", which showSchool turns into an empty list.
        ViewBindingAdapters.setClickListener(binding.searchClearIcon, () -> schoolName.setValue(""));

        // Starts with no data; BR.school is the row layout's variable.
        schoolAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_school, BR.school);
        // The row's trimmed name is what gets saved.
        schoolAdapter.setOnItemClickListener((holder, position, school) -> save(school.name));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(schoolAdapter);
    }

    @Override
    protected void initData() {
        // LiveData hands the current "" to a new observer at once, so the list starts empty and
        // then follows each edit.
        schoolName.observe(this, this::showSchool);
    }

    /**
     * A blank name lists nothing; otherwise the trimmed name is the only row.
     */
    private void showSchool(String name) {
        List<School> schools = new ArrayList<>();
        // The first check guards against null before trim; a name of only spaces trims to empty
        // and lists nothing.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())) {
            School school = new School();
            school.name = name.trim();
            schools = Collections.singletonList(school);
        }
        // The list is copied into a new ArrayList, so the adapter never holds the fixed-size
        // singleton list.
        schoolAdapter.setNewData(new ArrayList<>(schools));
    }

    private void save(String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("graduateSchool", name);
        // Only graduateSchool goes in the body; the first argument is CollectionJoiner's join of
        // an empty list.
        ApiClient.getService().changeProfile(CollectionJoiner.join(new ArrayList<String>()), RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        // A reply can arrive and still report failure; then its msg is shown and
                        // the page stays open for another try.
                        if (response.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
