/*
 * Reuses the residence province picker with its own title and without the "not set" option. On a
 * choice it returns the deepest level picked as the result.
 */
package com.telroren.guitarworld.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telroren.guitarworld.mines.ResideProvinceActivity;
import com.telroren.models.CityModel;

/**
 * 选择城市：the place picker of 居住地 (provinces by letter with the current location row, then city and
 * district), returning the chosen place as extra "CityModel" with the names above it in resideProvince,
 * resideCity and resideDist. A province without cities is returned itself.
 */
public class CityCodeActivity extends ResideProvinceActivity {

    @Override
    protected void initViews() {
        // Must be set before super.initViews, which runs the parent's view setup.
        rootTitle = "选择城市";
        super.initViews();
        binding.resideNotSetTemporarily.setVisibility(View.GONE);
    }

    @Override
    protected void onChosen() {
        // path holds the chosen levels from province downward; for example, province, city and
        // district gives size 3 and fills all three names, while a province alone leaves city and
        // district as empty strings.
        CityModel place = path.get(path.size() - 1);
        place.resideProvince = path.get(0).name;
        place.resideCity = path.size() > 1 ? path.get(1).name : "";
        place.resideDist = path.size() > 2 ? path.get(2).name : "";
        Intent data = new Intent();
        data.putExtra("CityModel", place);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
