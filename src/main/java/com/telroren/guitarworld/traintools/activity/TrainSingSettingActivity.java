/*
 * Edits one of three sight-singing settings (interval, chord or scale), chosen by the int extra
 * that buildExtras writes. getLayoutId reads that type and picks the layout, then initData loads
 * the matching setting and the full list of its types; only the matching setting field is ever
 * assigned, and every helper dispatches on which field is non-null, checking interval first, then
 * chord, else scale. Each control writes into that in-memory setting and then calls refresh, which
 * redraws every control from the setting. Nothing is persisted until apply finds that the setting
 * can produce a question.
 */
package com.telroren.guitarworld.traintools.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ItemSingSettingIntervalBinding;
import com.telroren.guitarworld.traintools.utils.MusicTheoryUtils;
import com.telroren.models.SingChordSetting;
import com.telroren.models.SingIntervalSetting;
import com.telroren.models.SingScaleSetting;
import com.telroren.utils.NoteNameUtils;
import com.telroren.widgets.scrollpicker.StringScrollPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 视唱设置（音程、和弦、音阶各一份）：题型、播放方式、速度、题量与音域；能出题时保存并以 RESULT_OK 返回
 */
public class TrainSingSettingActivity extends BaseActivity<ViewDataBinding> {
    /**
     * Intent extra key shared by buildExtras and getLayoutId; a missing extra falls back to the
     * interval type.
     */
    private static final String EXTRA_SING_TYPE = "KEY_SING_TYPE";

    /**
     * Set in getLayoutId; initData relies on it already holding the requested type.
     */
    private int singType;
    private SingIntervalSetting intervalSetting;
    private SingChordSetting chordSetting;
    private SingScaleSetting scaleSetting;

    /**
     * Every type that can be offered for the current setting. It fixes the grid's size and order,
     * and the select-all switch compares against it.
     */
    private List<Integer> allTypes;
    private final TypeAdapter typeAdapter = new TypeAdapter();
    private CompoundButton allSwitch;
    private StringScrollPicker minPicker;
    private StringScrollPicker maxPicker;
    private View noProblemView;
    /**
     * Play-mode buttons in child order; index i stands for play value i + 1.
     */
    private final List<CompoundButton> playRadios = new ArrayList<>();

    public static Bundle buildExtras(int singType) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SING_TYPE, singType);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        // Any value other than the chord or scale type, including the default, falls through to
        // the interval layout.
        singType = getIntent().getIntExtra(EXTRA_SING_TYPE, TrainSingActivity.TYPE_INTERVAL);
        return singType == TrainSingActivity.TYPE_CHORD ? R.layout.activity_train_sing_chord_setting
                : singType == TrainSingActivity.TYPE_SCALE ? R.layout.activity_train_sing_scale_setting
                : R.layout.activity_train_sing_setting;
    }

    @Override
    protected void initData() {
        // This branch must match the one in getLayoutId so that the loaded setting fits the
        // inflated layout.
        if (singType == TrainSingActivity.TYPE_CHORD) {
            chordSetting = MusicTheoryUtils.loadChordSetting();
            allTypes = MusicTheoryUtils.ONE_TO_SIXTEEN;
        } else if (singType == TrainSingActivity.TYPE_SCALE) {
            scaleSetting = MusicTheoryUtils.loadScaleSetting();
            allTypes = MusicTheoryUtils.ONE_TO_FIFTEEN;
        } else {
            intervalSetting = MusicTheoryUtils.loadIntervalSetting();
            allTypes = MusicTheoryUtils.TWO_TO_THIRTEEN;
        }
        // The three bindings name their setting variable alike (BR id 366).
        binding.setVariable(BR.setting, setting());
    }

    @Override
    protected void initViews() {
        noProblemView = findViewById(R.id.noProblem);
        allSwitch = findViewById(R.id.sing_setting_interval_switch);
        minPicker = findViewById(R.id.range_midi_picker_min);
        maxPicker = findViewById(R.id.range_midi_picker_max);
        // 上行, 下行, 上下行 (play 1 to 3)
        ViewGroup radioGroup = findViewById(R.id.performanceRadioGroup);
        // Assumes every child of the group is a CompoundButton; a child of another kind would fail
        // the cast.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            CompoundButton radio = (CompoundButton) radioGroup.getChildAt(i);
            int play = i + 1;
            radio.setOnClickListener(v -> setPlay(play));
            playRadios.add(radio);
        }

        RecyclerView typeList = findViewById(R.id.sing_setting_interval);
        typeList.setLayoutManager(new GridLayoutManager(context, 3));
        typeList.setNestedScrollingEnabled(false);
        typeList.setAdapter(typeAdapter);
        // Turning the switch on replaces the selection with every type in allTypes order; turning
        // it off leaves none. In both cases the list that types() returns is cleared first.
        allSwitch.setOnClickListener(v -> {
            types().clear();
            if (allSwitch.isChecked()) {
                types().addAll(allTypes);
            }
            refresh();
        });

        // Picker rows follow NOTE_RANGE order. The listeners below and refresh treat row i as note
        // LOW_NOTE + i, so the two conversions have to stay inverse.
        List<CharSequence> notes = new ArrayList<>();
        for (int key : MusicTheoryUtils.NOTE_RANGE) {
            notes.add(NoteNameUtils.getNoteName(key));
        }
        minPicker.setData(notes);
        maxPicker.setData(notes);
        // Each picker changes only its own end and re-reads the other end from the setting. Min
        // and max are not ordered here; checkHaveQuestion decides whether the range still works.
        minPicker.setOnSelectedListener((sender, position, animated) -> setRange(MusicTheoryUtils.LOW_NOTE + position, max()));
        maxPicker.setOnSelectedListener((sender, position, animated) -> setRange(min(), MusicTheoryUtils.LOW_NOTE + position));

        // Back finishes without setting a result, so the caller gets the default RESULT_CANCELED
        // and the edits are dropped.
        ViewBindingAdapters.setClickListener(findViewById(R.id.ib_to_back), this::finish);
        ViewBindingAdapters.setClickListener(findViewById(R.id.txtResetDefault), this::resetDefault);
        ViewBindingAdapters.setClickListener(findViewById(R.id.txtApply), this::apply);
        refresh();
    }

    private Object setting() {
        return intervalSetting != null ? intervalSetting : chordSetting != null ? chordSetting : scaleSetting;
    }

    /**
     * The selected type numbers of the active setting. The grid and the switch edit this returned
     * list in place.
     */
    private List<Integer> types() {
        return intervalSetting != null ? intervalSetting.intervalTypes
                : chordSetting != null ? chordSetting.getChordTypes() : scaleSetting.getScaleTypes();
    }

    private String typeName(int type) {
        return intervalSetting != null ? MusicTheoryUtils.getIntervalName(type)
                : chordSetting != null ? MusicTheoryUtils.getChordName(type) : MusicTheoryUtils.getScaleName(type);
    }

    private int play() {
        return intervalSetting != null ? intervalSetting.getPlay() : chordSetting != null ? chordSetting.getPlay() : scaleSetting.getPlay();
    }

    /**
     * Play is 1, 2 or 3, following the radio order; refresh re-checks the matching radio.
     */
    private void setPlay(int play) {
        if (intervalSetting != null) {
            intervalSetting.setPlay(play);
        } else if (chordSetting != null) {
            chordSetting.setPlay(play);
        } else {
            scaleSetting.setPlay(play);
        }
        refresh();
    }

    private int min() {
        return intervalSetting != null ? intervalSetting.getSettingKeyMin() : chordSetting != null ? chordSetting.getSettingKeyMin() : scaleSetting.getSettingKeyMin();
    }

    private int max() {
        return intervalSetting != null ? intervalSetting.getSettingKeyMax() : chordSetting != null ? chordSetting.getSettingKeyMax() : scaleSetting.getSettingKeyMax();
    }

    private void setRange(int min, int max) {
        if (intervalSetting != null) {
            intervalSetting.setSettingKeyMin(min);
            intervalSetting.setSettingKeyMax(max);
        } else if (chordSetting != null) {
            chordSetting.setSettingKeyMin(min);
            chordSetting.setSettingKeyMax(max);
        } else {
            scaleSetting.setSettingKeyMin(min);
            scaleSetting.setSettingKeyMax(max);
        }
        refresh();
    }

    private boolean hasQuestion() {
        return intervalSetting != null ? intervalSetting.checkHaveQuestion()
                : chordSetting != null ? chordSetting.checkHaveQuestion() : scaleSetting.checkHaveQuestion();
    }

    /**
     * Restores defaults only in memory; apply still has to succeed for them to be stored.
     */
    private void resetDefault() {
        if (intervalSetting != null) {
            intervalSetting.initDefault();
        } else if (chordSetting != null) {
            chordSetting.initDefault();
        } else {
            scaleSetting.initDefault();
        }
        refresh();
    }

    /**
     * Redraws every control from the setting. Every edit ends here, so the controls never keep
     * state of their own.
     */
    private void refresh() {
        typeAdapter.notifyDataSetChanged();
        // Compares counts only. If every type is chosen, the sizes match and the switch is on;
        // removing one type turns it off.
        allSwitch.setChecked(types().size() == allTypes.size());
        for (int i = 0; i < playRadios.size(); i++) {
            playRadios.get(i).setChecked(play() == i + 1);
        }
        // Reverses the picker listeners: a stored min of LOW_NOTE + 3 selects row 3.
        minPicker.setSelectedPosition(min() - MusicTheoryUtils.LOW_NOTE);
        maxPicker.setSelectedPosition(max() - MusicTheoryUtils.LOW_NOTE);
        // The hint shows as soon as an edit leaves no possible question, not only when apply is
        // pressed.
        noProblemView.setVisibility(hasQuestion() ? View.GONE : View.VISIBLE);
    }

    /**
     * 当前设置出不了题时不保存，只提示
     */
    private void apply() {
        // Without a possible question nothing is saved and the page stays open.
        if (!hasQuestion()) {
            noProblemView.setVisibility(View.VISIBLE);
            return;
        }
        if (intervalSetting != null) {
            MusicTheoryUtils.saveIntervalSetting(intervalSetting);
        } else if (chordSetting != null) {
            MusicTheoryUtils.saveChordSetting(chordSetting);
        } else {
            MusicTheoryUtils.saveScaleSetting(scaleSetting);
        }
        // RESULT_OK only after the matching setting has been saved, so the caller can reload it.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * One grid cell per entry of allTypes, marked by whether that type is in types(). Tapping a
     * cell toggles it and triggers a full refresh.
     */
    private class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSingSettingIntervalBinding item = ItemSingSettingIntervalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // getBinding works here because onCreateViewHolder inflated the row through its
            // generated binding.
            ItemSingSettingIntervalBinding item = DataBindingUtil.getBinding(holder.itemView);
            Integer type = allTypes.get(position);
            String name = typeName(type);
            item.setInterval(name);
            ((TextView) holder.itemView.findViewById(R.id.intervalName)).setText(name);
            // Membership is checked on every bind, so the icons follow changes made by the switch
            // or by resetDefault after notifyDataSetChanged.
            boolean chosen = types().contains(type);
            item.intervalImage.setImageResource(chosen ? R.drawable.ic_check_circle_blue : R.drawable.icon_uncheck);
            holder.itemView.setOnClickListener(v -> {
                if (types().contains(type)) {
                    // The boxed Integer selects remove(Object), which removes by value; passing an
                    // int would remove by index.
                    types().remove(type);
                } else {
                    types().add(type);
                }
                refresh();
            });
        }

        @Override
        public int getItemCount() {
            return allTypes.size();
        }
    }
}
