package com.telroren.guitarworld.tuner;

import android.view.WindowManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.record.PitchRecorder;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarTunerBinding;
import com.telroren.guitarworld.tuner.weight.TunerGuideDialog;
import com.telroren.models.GuitarTunerData;
import com.telroren.utils.NoteNameUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 调音器：吉他(0)与尤克里里(1)两组琴弦。自动模式下按听到的音高选中最近的琴弦，
 * 指针显示与目标音的偏差（半音）。
 */
public class GuitarTunerActivity extends BaseActivity<ActivityGuitarTunerBinding> {

    private final ObservableBoolean tunerEnabled = new ObservableBoolean(true);
    private final ObservableInt selectedTab = new ObservableInt(0);
    private final ObservableInt pageIndex = new ObservableInt(0);
    private final MutableLiveData<GuitarTunerData> tunerData = new MutableLiveData<>(new GuitarTunerData(GuitarTunerData.Type_STANDARD));

    /**
     * 检测到的频率（Hz），0 为没有声音
     */
    private final MutableLiveData<Float> pitchLiveData = new MutableLiveData<>();

    private PitchRecorder pitchDetector;
    private boolean listening;

    @Override
    protected boolean isMusicViewEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_tuner;
    }

    @Override
    protected void initData() {
        binding.setTunerEnabled(tunerEnabled);
        binding.setSelectedTab(selectedTab);
        binding.setPageIndex(pageIndex);
        binding.setTunerData(tunerData);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        pitchDetector = PitchRecorder.create(new PitchRecorder.RecordCallback() {
            @Override
            public boolean accept(float pitch, double db) {
                pitchLiveData.postValue(Math.max(pitch, 0f));
                return listening;
            }

            @Override
            public void onError2(String errorMsg) {
            }
        });
    }

    @Override
    protected void initViews() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TitleTab("吉他"));
        tabs.add(new TitleTab("尤克里里"));
        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectInstrument(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        binding.soundSwitch.setChecked(tunerEnabled.get());
        binding.soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> tunerEnabled.set(isChecked));
        binding.closeImage.setOnClickListener(v -> finish());
        binding.helpLayout.setOnClickListener(v -> new TunerGuideDialog(context).show());

        pitchLiveData.observe(this, this::onPitch);
        selectString(0);
    }

    private void selectInstrument(int tab) {
        selectedTab.set(tab);
        tunerData.setValue(new GuitarTunerData(tab == 0 ? GuitarTunerData.Type_STANDARD : GuitarTunerData.Type_UKULELE_STANDARD));
        selectString(0);
    }

    private void selectString(int index) {
        GuitarTunerData data = tunerData.getValue();
        pageIndex.set(index);
        binding.guitarTuner.setShowNotDown(data.isShowNotDown());
        binding.guitarTuner.setTunerPitch(data.getMidiKeyData()[index]);
        binding.noteText.setText(data.getMidiNote(index));
    }

    private void onPitch(Float hz) {
        float midi = hz > 0 ? NoteNameUtils.frequencyToMidi(hz) : 0;
        if (midi > 0) {
            if (tunerEnabled.get()) {
                int nearest = nearestString(tunerData.getValue().getMidiKeyData(), midi);
                if (nearest != pageIndex.get()) {
                    selectString(nearest);
                }
            }
            binding.frequencyText.setText(String.format(Locale.getDefault(), "%.1fHz", hz));
        }
        binding.guitarTuner.setPitch(midi);
    }

    /**
     * 与音高最近的琴弦序号；距离相同时取靠前的一根
     */
    static int nearestString(int[] midiKeys, float midi) {
        int nearest = 0;
        for (int i = 1; i < midiKeys.length; i++) {
            if (Math.abs(midiKeys[i] - midi) < Math.abs(midiKeys[nearest] - midi)) {
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    protected void onResume() {
        super.onResume();
        listening = true;
        pitchDetector.startGuitarPitchDetection();
    }

    @Override
    protected void onPause() {
        super.onPause();
        listening = false;
    }

    private static class TitleTab implements CustomTabEntity {
        private final String title;

        TitleTab(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
