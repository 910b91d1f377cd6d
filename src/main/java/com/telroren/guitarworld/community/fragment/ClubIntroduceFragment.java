/*
 * Shows a club's introduction: newInstance stores the SocialClubModel in the arguments under
 * "SocialClubModel", initArguments reads it back, and initView binds it to the layout.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telroren.base.BaseFragment;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SocialClubItemBaseBinding;
import com.telroren.models.SocialClubModel;

/**
 * 描述：俱乐部详情：简介
 */
public class ClubIntroduceFragment extends BaseFragment<SocialClubItemBaseBinding> {
    private SocialClubModel club;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_introduce;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            // The key must match the one in newInstance; without arguments, club stays null and
            // null is bound.
            club = bundle.getParcelable("SocialClubModel");
        }
    }

    @Override
    protected void initView() {
        binding.setSocialClub(club);
    }

    public static Fragment newInstance(SocialClubModel club) {
        Fragment fragment = new ClubIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SocialClubModel", club);
        fragment.setArguments(bundle);
        return fragment;
    }
}
