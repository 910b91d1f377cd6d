/*
 * Lets the maker pick order-taking skills in two four-column grids, one for languages and one for
 * types. initData loads the maker profile and turns each skill string into a checked item, and
 * tapping an item flips its check flag. The 保存 title button collects only the checked strings from
 * each grid into a PuMakerSkill, sends it as the "skill" field of updateMakerProfile and closes
 * the screen once the server reports success. Unchecking an item therefore removes it on save, and
 * nothing can be added that the profile did not already list.
 */
package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PuMakerSkillBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerProfile;
import com.telroren.models.PuMakerSkill;
import com.telroren.models.PuMakerSkillItem;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 接单技能：接单语言与接单类型两组，点选后保存到谱师资料
 */
public class PuMakerSkillActivity extends BaseActivity<PuMakerSkillBinding> {
    /**
     * Filled from skill.lyric and saved back to it.
     */
    private BaseRecyclerAdapter<PuMakerSkillItem> lyricAdapter;
    /**
     * Filled from skill.type and saved back to it.
     */
    private BaseRecyclerAdapter<PuMakerSkillItem> typeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_maker_skill;
    }

    @Override
    protected void initViews() {
        binding.titleLayout.setRight_text("保存");
        binding.titleLayout.setRightClickListener(this::save);
        lyricAdapter = createList(binding.listPrimary);
        typeAdapter = createList(binding.listSecondary);
    }

    private BaseRecyclerAdapter<PuMakerSkillItem> createList(RecyclerView list) {
        BaseRecyclerAdapter<PuMakerSkillItem> adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_pu_maker_skill_layout, BR.skillItem);
        // Toggles the adapter's own item in place, so save reads the current state from getData
        // without a separate selection list.
        adapter.setOnItemClickListener((holder, position, item) -> {
            item.check = !item.check;
            adapter.refreshItem(item);
        });
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(adapter);
        return adapter;
    }

    @Override
    protected void initData() {
        ApiClient.getService().getMakerProfile(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerProfile>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerProfile> response) {
                        // If either is null, both grids stay empty, and a save would then send two
                        // empty lists.
                        if (response.data != null && response.data.skill != null) {
                            lyricAdapter.setNewData(toItems(response.data.skill.lyric));
                            typeAdapter.setNewData(toItems(response.data.skill.type));
                        }
                    }
                });
    }

    private static List<PuMakerSkillItem> toItems(List<String> skills) {
        List<PuMakerSkillItem> items = new ArrayList<>();
        if (skills != null) {
            for (String skill : skills) {
                // Every loaded skill starts checked; for example, ["a","b"] gives two checked
                // items.
                items.add(new PuMakerSkillItem(skill, true));
            }
        }
        return items;
    }

    /**
     * Keeps list order: items a (checked), b (unchecked) and c (checked) give [a, c].
     */
    private static List<String> checked(List<PuMakerSkillItem> items) {
        List<String> skills = new ArrayList<>();
        for (PuMakerSkillItem item : items) {
            if (item.check) {
                skills.add(item.content);
            }
        }
        return skills;
    }

    private void save() {
        PuMakerSkill skill = new PuMakerSkill();
        skill.lyric = checked(lyricAdapter.getData());
        skill.type = checked(typeAdapter.getData());
        HashMap<String, Object> params = new HashMap<>();
        params.put("skill", skill);
        ApiClient.getService().updateMakerProfile(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // finish is only called on success, so on any other outcome the screen
                        // stays open and the choices are kept.
                        finish();
                    }
                });
    }
}
