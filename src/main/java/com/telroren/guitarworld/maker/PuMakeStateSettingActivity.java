/*
 * Lets the maker pick one work state and save it. The selection lives in items, an observable list
 * bound to the layout that holds at most one state index. Both clicks and the loaded profile go
 * through selectState, and save sends whatever is held.
 */
package com.telroren.guitarworld.maker;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityPuMakeStateSettingBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.PuMakerProfile;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * 工作状态设置, opened from the maker centre, which reloads the profile on return. The first eight
 * labels are the states (index 0 to 7); the ninth cancels and the tenth saves the chosen state as
 * the profile's makeState.
 */
public class PuMakeStateSettingActivity extends BaseActivity<ActivityPuMakeStateSettingBinding> {
    /**
     * Used as a single-slot holder. selectState always clears before adding, so items has size 0
     * when nothing is chosen and 1 otherwise.
     */
    private final ObservableArrayList<Integer> items = new ObservableArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pu_make_state_setting;
    }

    @Override
    protected void initViews() {
        binding.setItems(items);
        // The array order sets the value: the view at position i selects state i, so reordering
        // the array changes what each view saves.
        TextView[] states = {binding.firstLabel, binding.secondLabel, binding.thirdLabel, binding.fourthLabel,
                binding.fifthLabel, binding.sixthLabel, binding.seventhLabel, binding.settingCancel};
        for (int i = 0; i < states.length; i++) {
            // Copied to a final local because the lambda can only capture effectively final
            // values; capturing i would not compile.
            final int state = i;
            ViewBindingAdapters.setClickListener(states[i], () -> selectState(state));
        }
        ViewBindingAdapters.setClickListener(binding.ninthLabel, this::finish);
        ViewBindingAdapters.setClickListener(binding.settingSave, this::save);
    }

    @Override
    protected void initData() {
        ApiClient.getService().getMakerProfile(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerProfile>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerProfile> response) {
                        // A missing profile or a null makeState leaves the selection empty. A user
                        // click made before the load finishes is overwritten when the load
                        // arrives.
                        if (response.data != null && response.data.makeState != null) {
                            // makeState is unboxed here, so a loaded 2 makes items [2].
                            selectState(response.data.makeState);
                        }
                    }
                });
    }

    private void selectState(int state) {
        items.clear();
        items.add(state);
    }

    /**
     * Nothing chosen yet leaves the page open.
     */
    private void save() {
        if (items.isEmpty()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Sends the single held index, for example 3 after tapping the fourth view.
        params.put("makeState", items.get(0));
        ApiClient.getService().updateMakerProfile(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation on every close, both on cancel and after a successful
        // save.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_out_bottom);
    }
}
