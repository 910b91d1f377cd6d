package com.telroren.guitarworld.mines;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.telroren.models.PuSheetModel;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityMineBoughtMusicBinding;

/**
 * The sheet music the member bought, searchable by name; opened with a sheet list it shows that list.
 */
public class MineBoughtMusicActivity extends BaseActivity<ActivityMineBoughtMusicBinding> {
    public final MutableLiveData<String> keyword = new MutableLiveData<>("");
    private PuSheetModel sheet;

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
            binding.topTitleLayout.setTitle_text(sheet.getName());
        }
    }

    @Override
    protected void initData() {
    }
}
