/*
 * Tuner for guitar and ukulele: the tabs pick the instrument, the ViewPager picks one of its
 * tunings, and the string keys pick the target string. A PitchRecorder callback posts each
 * detected frequency into pitchLiveData, and onPitch, running on the main thread as its observer,
 * converts it to a MIDI value, moves the target to the nearest string when automatic mode is on,
 * and shows the offset and in-tune marks. The observable fields and tunerData carry the chosen
 * instrument, string index and tuning, and every path that changes them ends in selectString.
 * Detection is started in onResume and marked as not listening in onPause.
 */
package com.telroren.guitarworld.tuner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.record.PitchRecorder;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGuitarTunerBinding;
import com.telroren.guitarworld.databinding.ItemGuitarTunerTypeBinding;
import com.telroren.guitarworld.tuner.weight.TunerGuideDialog;
import com.telroren.models.GuitarTunerData;
import com.telroren.utils.NoteNameUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 调音器：吉他(0)与尤克里里(1)两组琴弦。自动模式下按听到的音高选中最近的琴弦，
 * 指针显示与目标音的偏差（半音）。
 */
public class GuitarTunerActivity extends BaseActivity<ActivityGuitarTunerBinding> {

    /**
     * Automatic string choice, kept equal to soundSwitch; tapping a string key turns it off.
     */
    private final ObservableBoolean tunerEnabled = new ObservableBoolean(true);
    private final ObservableInt selectedTab = new ObservableInt(0);
    /**
     * Index of the target string within tunerData's MIDI key array.
     */
    private final ObservableInt pageIndex = new ObservableInt(0);
    /**
     * The tuning currently shown; it starts as the standard tuning and is replaced when the page
     * or the instrument changes.
     */
    private final MutableLiveData<GuitarTunerData> tunerData = new MutableLiveData<>(new GuitarTunerData(GuitarTunerData.Type_STANDARD));

    /**
     * 检测到的频率（Hz），0 为没有声音
     */
    private final MutableLiveData<Float> pitchLiveData = new MutableLiveData<>();

    /**
     * Created in initData; onResume calls it, so initData has to run before the first resume.
     */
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
        // The binding shows the string group from its setPageIndex value and highlights the key
        // from its setSelectedTab value.
        binding.setPageIndex(selectedTab);
        binding.setSelectedTab(pageIndex);
        binding.setTunerData(tunerData);
        // Keeps the screen on while the window is shown, since tuning can go on without touching
        // the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        pitchDetector = PitchRecorder.create(new PitchRecorder.RecordCallback() {
            @Override
            public boolean accept(float pitch, double db) {
                // postValue lets the recorder call in from any thread. Negative pitch is clamped
                // to 0, which onPitch treats as silence.
                pitchLiveData.postValue(Math.max(pitch, 0f));
                // The return value reports whether the activity is listening, which is false after
                // onPause.
                return listening;
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    @Override
    protected void initViews() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TitleTab("吉他"));
        tabs.add(new TitleTab("尤克里里"));
        binding.eSlidingTabLayout.setTabData(tabs);
        binding.eSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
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
        binding.ibToBack.setOnClickListener(v -> finish());
        findViewById(R.id.guitar_tuner_help).setOnClickListener(v -> new TunerGuideDialog(context).show());
        // The string keys in order (guitar E A D G B e, ukulele 0-3); a tap picks the string and
        // ends the automatic choice.
        View[] strings = {binding.guitarTunerPitchE, binding.guitarTunerPitchA, binding.guitarTunerPitchD, binding.guitarTunerPitchG,
                binding.guitarTunerPitchB, binding.guitarTunerPitchE2,
                binding.ukuleleTunerPitch0, binding.ukuleleTunerPitch1, binding.ukuleleTunerPitch2, binding.ukuleleTunerPitch3};
        // i % 6 maps the six guitar keys to strings 0 to 5 and the four ukulele keys (i = 6 to 9)
        // to 0 to 3.
        for (int i = 0; i < strings.length; i++) {
            int index = i % 6;
            strings[i].setOnClickListener(v -> {
                // Unchecking the switch clears tunerEnabled through its listener, so a later pitch
                // cannot move away from the tapped string.
                binding.soundSwitch.setChecked(false);
                selectString(index);
            });
        }
        binding.viewPager.setAdapter(typeAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swaps in the new tuning and reselects the same string index, so its target note
                // follows the new tuning.
                tunerData.setValue(typeAdapter.types.get(position));
                selectString(pageIndex.get());
            }
        });

        pitchLiveData.observe(this, this::onPitch);
        selectString(0);
    }

    private void selectInstrument(int tab) {
        selectedTab.set(tab);
        // The string index is reset first, so the new tunings' pages never read a 5th or 6th
        // string of a ukulele.
        pageIndex.set(0);
        typeAdapter.setTypes(tab == 0 ? GuitarTunerData.guitarArrayTye : GuitarTunerData.ukArrayTye);
        // Jumps without animation to the first tuning; tunerData and the string are then set
        // directly instead of waiting for onPageSelected.
        binding.viewPager.setCurrentItem(0, false);
        tunerData.setValue(typeAdapter.types.get(0));
        selectString(0);
    }

    /**
     * Requires tunerData to hold a tuning and index to be within its key array. The in-tune marks
     * are hidden until the next pitch judges the new target.
     */
    private void selectString(int index) {
        GuitarTunerData data = tunerData.getValue();
        pageIndex.set(index);
        binding.guitarTunerView.setShowNotDown(data.isShowNotDown());
        binding.guitarTunerView.setTunerPitch(data.getMidiKeyData()[index]);
        binding.guitarTunerNote.setText(data.getMidiNote(index));
        showInTune(false);
    }

    private void showInTune(boolean inTune) {
        int visibility = inTune ? View.VISIBLE : View.INVISIBLE;
        binding.guitarTunerResultOk.setVisibility(visibility);
        binding.guitarTunerToast.setVisibility(visibility);
    }

    /**
     * Silence (0 Hz) skips the string choice, frequency text and in-tune check, and only sets the
     * dial to 0.
     */
    private void onPitch(Float hz) {
        float midi = hz > 0 ? NoteNameUtils.frequencyToMidi(hz) : 0;
        if (midi > 0) {
            if (tunerEnabled.get()) {
                // Switches only when the nearest string differs, so the in-tune marks that
                // selectString hides are not reset on every sample.
                int nearest = nearestString(tunerData.getValue().getMidiKeyData(), midi);
                if (nearest != pageIndex.get()) {
                    selectString(nearest);
                }
            }
            binding.guitarTunerFrequency.setText(String.format(Locale.getDefault(), "%.1fHz", hz));
            // In tune within 10 cents, as the dial marks it.
            showInTune(Math.ceil(Math.abs(midi - tunerData.getValue().getMidiKeyData()[pageIndex.get()]) * 100) <= 10);
        }
        binding.guitarTunerView.setPitch(midi);
    }

    /**
     * 与音高最近的琴弦序号；距离相同时取靠前的一根
     */
    static int nearestString(int[] midiKeys, float midi) {
        // An empty array returns 0. A strict comparison keeps the earlier index on a tie, so keys
        // {40, 45} and 42.5 give 0.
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
        // Set before detection starts so the callback's first reply reports listening.
        listening = true;
        pitchDetector.startGuitarPitchDetection();
    }

    @Override
    protected void onPause() {
        super.onPause();
        listening = false;
    }

    /**
     * The tunings of the chosen instrument, one page each, named by their label.
     */
    private final TypeAdapter typeAdapter = new TypeAdapter();

    /**
     * Pages hold new GuitarTunerData objects built from type ids. setTypes replaces them all and
     * notifies, so selectInstrument rebuilds the pager in one step.
     */
    private static class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GuitarTunerData> types = new ArrayList<>();

        TypeAdapter() {
            // Starts with the guitar tunings, matching tab 0.
            setTypes(GuitarTunerData.guitarArrayTye);
        }

        void setTypes(int[] tunerTypes) {
            types.clear();
            for (int type : tunerTypes) {
                types.add(new GuitarTunerData(type));
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemGuitarTunerTypeBinding item = ItemGuitarTunerTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemGuitarTunerTypeBinding item = DataBindingUtil.getBinding(holder.itemView);
            item.setTunerData(types.get(position));
            // Binds at once so a page shows its tuning without waiting for the next frame.
            item.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return types.size();
        }
    }

    /**
     * Text-only tab entry; returning 0 for both icons means no icon resource.
     */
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
