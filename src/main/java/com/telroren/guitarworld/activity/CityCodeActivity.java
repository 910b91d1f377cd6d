package com.telroren.guitarworld.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telroren.models.CityModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：先选省，再选市，结果以 extra "CityModel" 返回。行政区划取自 assets/district.json。
 * 省下没有城市时直接返回该省；返回键在城市一级时回到省一级。
 */
public class CityCodeActivity extends AppCompatActivity {

    private ListView listView;
    private List<CityModel> provinces = new ArrayList<>();
    /**
     * 当前显示的一级，省一级时为 provinces
     */
    private List<CityModel> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择城市");
        listView = new ListView(this);
        setContentView(listView);
        listView.setOnItemClickListener((parent, view, position, id) -> onCityClick(shown.get(position)));

        provinces = loadDistricts();
        show(provinces);
    }

    private List<CityModel> loadDistricts() {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("district.json")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            return new ArrayList<>();
        }
        List<CityModel> models = new Gson().fromJson(builder.toString(), new TypeToken<List<CityModel>>() {
        }.getType());
        return models == null ? new ArrayList<>() : models;
    }

    private void show(List<CityModel> cities) {
        shown = cities;
        List<String> names = new ArrayList<>();
        for (CityModel city : cities) {
            names.add(city.name);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void onCityClick(CityModel city) {
        if (shown == provinces && city.sub != null && !city.sub.isEmpty()) {
            show(city.sub);
            return;
        }
        Intent data = new Intent();
        data.putExtra("CityModel", city);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (shown != provinces) {
            show(provinces);
        } else {
            super.onBackPressed();
        }
    }
}
