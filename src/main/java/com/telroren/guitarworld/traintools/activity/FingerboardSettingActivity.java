/*
 * Lets the user edit a fingerboard training setting and hands the edited copy back to the calling
 * screen. onHandleIntent fills the grade and chord selections from the incoming setting and keeps
 * a snapshot of the starting values. initViews and initData bind the selections and setting to the
 * layout, build seventeen grade cells and wire every toggle; they rely on those selections already
 * being filled. Each toggle edits the shared lists and syncs its select-all switch. Leaving the
 * screen goes through hasUnsavedChanges, trySave and a confirmation dialog before returnResult
 * puts the setting in the result and finishes.
 */
package com.telroren.guitarworld.traintools.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FingerboardSettingBinding;
import com.telroren.guitarworld.traintools.dialog.TrainEarBackDialog;
import com.telroren.guitarworld.traintools.dialog.TrainEarResetDialog;
import com.telroren.models.FingerboardSetting;

import java.util.ArrayList;
import java.util.List;

public class FingerboardSettingActivity extends BaseActivity<FingerboardSettingBinding> {
    /**
     * Grades run from 1 to GRADE_COUNT; the select-all check and the cell-building loop both use
     * this bound.
     */
    private static final int  GRADE_COUNT=17;
    private static final int CHORD_COUNT=6;
    /**
     * The incoming setting, handed to the layout binding in initViews; its fault-tolerant, total
     * and time-limit values are compared with the snapshot and it is returned as the result.
     */
    private FingerboardSetting setting;
    /**
     * Written once in onHandleIntent and only read afterwards.
     */
    private FingerboardSetting initialSetting;
    private final List<Integer> selectedGrades = new ArrayList<>();
    /**
     * Observable so the layout, which receives it through setSelectedFrets, is notified when
     * chords are added or removed.
     */
    private final ObservableArrayList<Integer> selectedChords = new ObservableArrayList<>();

    /**
     * Holds one cell per grade in order, so index i - 1 is grade i; toggleAllGrades walks it to
     * sync every cell at once.
     */
    private List<CheckedTextView> gradeViews;

    /**
     * Treats each selection as a set: equal size plus every current item present in the snapshot
     * means no change. With snapshot [1, 3], a selection of [3, 1] counts as unchanged and [1, 4]
     * as changed because 4 is missing.
     */
    private boolean hasUnsavedChanges(){
        if(selectedGrades.size()!=initialSetting.getGradeList().size()){
           return true;
        }
        for (Integer uInteger : selectedGrades) {
            if (!initialSetting.getGradeList().contains(uInteger)) return true;
        }
        if(selectedChords.size()!=initialSetting.getChordList().size()){
            return true;
        }
        for (Integer index : selectedChords) {
            if (!initialSetting.getChordList().contains(index)) return true;
        }
        if(setting.isFaultTolerant()!=initialSetting.isFaultTolerant()){
           return true;
        }
        if(setting.getTotal()!=initialSetting.getTotal()){
            return true;
        }
        if(setting.getTimeLimit()!=initialSetting.getTimeLimit()){
            return true;
        }
        return false;
    }
    /**
     * Builds a 25dp square cell with a 5dp right margin, checked when its grade is already
     * selected.
     */
    private CheckedTextView createGradeView(Integer value){
        CheckedTextView view=new CheckedTextView(context);
        view.setText(String.valueOf(value));
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_fingerboard_item_check));
        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, R.color.white));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setChecked(selectedGrades.contains(value));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(context, 25), ScreenUtils.dp2px(context, 25));
        params.rightMargin = ScreenUtils.dp2px(context, 5);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * With fewer than GRADE_COUNT selected, adds whichever of 1 to 17 are missing and checks all
     * cells; with all selected, clears the list, unchecks all cells and shows a short toast.
     */
    private void toggleAllGrades(View view){
        boolean newChecked;
        if (selectedGrades.size() < GRADE_COUNT) {
            newChecked = true;
            for (int i = 1; i <= GRADE_COUNT; i++) {
                if(!selectedGrades.contains(i))selectedGrades.add(i);
            }
        } else {
            newChecked = false;
            selectedGrades.clear();
            ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
        }
        for(CheckedTextView v:gradeViews){
            v.setChecked(newChecked);
        }
    }

    /**
     * The value is a boxed Integer, so remove picks remove(Object) and drops that grade rather
     * than the item at that index.
     */
    private void toggleGrade(Integer value, CheckedTextView view) {
        boolean contained=selectedGrades.contains(value);
        if(contained){
            // A grade is removed only while another stays selected; if it is the last one the cell
            // stays checked and a toast is shown.
            if(selectedGrades.size()>1){
                selectedGrades.remove(value);
                view.setChecked(false);
            }else{
                ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
            }
        }
        else{
            selectedGrades.add(value);
            view.setChecked(true);
        }
        // Keeps the grade select-all switch checked only when all 17 grades are selected.
        binding.fingerboardChordSwitchAll.setChecked(selectedGrades.size() == GRADE_COUNT);
    }

    /**
     * Changes only the list; the chord views follow through the observable list bound in
     * initViews.
     */
    private void toggleAllChords(View view){
        if (selectedChords.size() < CHORD_COUNT) {
            for (int i = 1; i <= CHORD_COUNT; i++) {
                if(!selectedChords.contains(i))selectedChords.add(i);
            }
        } else {
            selectedChords.clear();
            ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
        }
    }

    /**
     * Each toggleChordN method follows the same rule for chord N: add it if absent, remove it only
     * while another chord remains, otherwise show a toast, then sync the chord select-all switch.
     */
    private void toggleChord1(){
        if(selectedChords.contains(1)) {
            if(selectedChords.size()>1){
                // The Integer cast forces remove(Object); remove(1) would instead drop the item at
                // position 1.
                selectedChords.remove((Integer)1);
            }
            else{
                ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
            }
        }else{
            selectedChords.add(1);
        }
        binding.fingerboardGradeSwitchAll.setChecked(selectedChords.size() == CHORD_COUNT);
    }
    private void toggleChord2(){
        if(selectedChords.contains(2)) {
            if(selectedChords.size()>1){
                selectedChords.remove((Integer)2);
            }
            else{
                ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
            }
        }else{
            selectedChords.add(2);
        }
        binding.fingerboardGradeSwitchAll.setChecked(selectedChords.size() == CHORD_COUNT);
    }

    private void toggleChord3(){
        if(selectedChords.contains(3)) {
            if(selectedChords.size()>1){
                selectedChords.remove((Integer)3);
            }
            else{
                ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
            }
        }else{
            selectedChords.add(3);
        }
        binding.fingerboardGradeSwitchAll.setChecked(selectedChords.size() == CHORD_COUNT);
    }

    private void toggleChord4(){
        if(selectedChords.contains(4)) {
            if(selectedChords.size()>1){
                selectedChords.remove((Integer)4);
            }
            else{
                ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
            }
        }else{
            selectedChords.add(4);
        }
        binding.fingerboardGradeSwitchAll.setChecked(selectedChords.size() == CHORD_COUNT);
    }

    private void toggleChord5(){
        if(selectedChords.contains(5)) {
            if(selectedChords.size()>1){
                selectedChords.remove((Integer)5);
            }
            else{
                ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
            }
        }else{
            selectedChords.add(5);
        }
        binding.fingerboardGradeSwitchAll.setChecked(selectedChords.size() == CHORD_COUNT);
    }

    private void toggleChord6(){
        if(selectedChords.contains(6)) {
            if(selectedChords.size()>1){
                selectedChords.remove((Integer)6);
            }
            else{
                ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
            }
        }else{
            selectedChords.add(6);
        }
        binding.fingerboardGradeSwitchAll.setChecked(selectedChords.size() == CHORD_COUNT);
    }

    /**
     * Copies the current selections into setting, returns it under the "FingerboardSetting" key
     * with RESULT_OK and closes the screen.
     */
    private void returnResult(){
        setting.setChordList(selectedChords);
        setting.setGradeList(selectedGrades);
        Intent intent=new Intent();
        intent.putExtra("FingerboardSetting", setting);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void trySave(){
        // Either list can be empty after a select-all toggle clears it, so saving is refused until
        // something is picked again.
        if (selectedChords.isEmpty() || selectedGrades.isEmpty()) {
            ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a");
            return;
        }
        // returnResult is passed as the dialog's callback, so the result is sent only when the
        // dialog invokes it.
        new TrainEarResetDialog(context,this::returnResult).show();
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerboard_setting;
    }

    @Override
    protected void initViews() {
        binding.setSelectedFrets(selectedChords);
        binding.setSetting(setting);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            // The same key returnResult writes under, so the edited setting goes back in the form
            // it arrived.
            setting = intent.getExtras().getParcelable("FingerboardSetting");
            if(setting!=null&&setting.getGradeList()!=null){
                selectedGrades.addAll(setting.getGradeList());
            }
            if(setting!=null&&setting.getChordList()!=null){
                selectedChords.addAll(setting.getChordList());
            }
            // Snapshot of the incoming values, used to detect unsaved changes
            initialSetting=new FingerboardSetting();
            // The snapshot takes the setting's own list references; later edits go to
            // selectedGrades and selectedChords, which were filled from those lists above.
            initialSetting.setGradeList(setting.getGradeList());
            initialSetting.setChordList(setting.getChordList());
            initialSetting.setFaultTolerant(setting.isFaultTolerant());
            initialSetting.setTimeLimit(setting.getTimeLimit());
            initialSetting.setTotal(setting.getTotal());
        }

    }

    @Override
    protected void initData() {
        ScreenUtils.setStatusBar(context,true, ContextCompat.getColor(context, R.color.color_F0F0EA));
        ViewBindingAdapters.setClickListener(binding.fingerboardSettingApply, this::onBackPressed);
        // Both select-all switches start checked only when the incoming selection is already
        // complete.
        binding.fingerboardChordSwitchAll.setChecked(selectedGrades.size() == GRADE_COUNT);
        binding.fingerboardGradeSwitchAll.setChecked(selectedChords.size() == CHORD_COUNT);
        gradeViews = new ArrayList<>();
        binding.fingerboardChordSwitchAll.setOnClickListener(this::toggleAllGrades);
        // Grades 1 to 10 go in the first row and 11 to 17 in the second; value is copied into a
        // final local so each click lambda keeps its own grade.
        for (int i = 1; i <= GRADE_COUNT; i++) {
            final int value = i;
            CheckedTextView view = createGradeView(value);
            ViewBindingAdapters.setClickListener(view,()->toggleGrade(value,view));
            gradeViews.add(view);
            if (i<=10){
                binding.fingerboardGradeContainer.addView(view);
            }
           else {
                binding.fingerboardGradeContainer2.addView(view);
            }
        }

        binding.fingerboardGradeSwitchAll.setOnClickListener(this::toggleAllChords);
        ViewBindingAdapters.setClickListener(binding.chordToggle,this::toggleChord1);
        ViewBindingAdapters.setClickListener(binding.scaleToggle,this::toggleChord2);
        ViewBindingAdapters.setClickListener(binding.tuningToggle,this::toggleChord3);
        ViewBindingAdapters.setClickListener(binding.capoToggle,this::toggleChord4);
        ViewBindingAdapters.setClickListener(binding.leftHandToggle,this::toggleChord5);
        ViewBindingAdapters.setClickListener(binding.rightHandToggle,this::toggleChord6);
        // The back control saves, while the apply control above goes through onBackPressed and its
        // unsaved-changes check.
        ViewBindingAdapters.setClickListener(binding.fingerboardSettingBack, this::trySave);
        
    }

    @Override
    public void onBackPressed() {
        // With changes, the dialog's confirm path runs trySave, which can still refuse an empty
        // selection; cancel drops the edits and leaves through the default back handling. With no
        // changes the screen closes at once with no result set here.
        if (hasUnsavedChanges()) {
            new TrainEarBackDialog(context, new TrainEarBackDialog.EarBackListener() {
                @Override
                public void onConfirm() {
                    trySave();
                }

                @Override
                public void onCancel() {
                    // Qualified with the class name because a plain super call inside the
                    // anonymous listener would not reach the activity's own superclass.
                    FingerboardSettingActivity.super.onBackPressed();
                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }
}
