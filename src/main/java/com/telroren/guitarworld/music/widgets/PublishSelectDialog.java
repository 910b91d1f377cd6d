/*
 * Bottom sheet that lists GuitarPublish entries as a single-choice list. Tapping an unselected
 * entry moves the selectPublish mark to it, closes the sheet and reports that entry's id.
 * onCreateView builds the adapter over the list and reads its size, so setPublishes must be called
 * before the view is created. The cancel view dismisses without any callback.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarPublish;

import java.util.List;

public class PublishSelectDialog extends BaseBottomDialog<PublishSelectDialog> {
    /**
     * Row height of 54dp in pixels, computed once in the constructor and used to cap the list
     * height.
     */
    private final int itemHeight;

    private List<GuitarPublish> publishes;
    private BaseRecyclerAdapter<GuitarPublish> publishAdapter;
    private PublishSelectListener selectListener;

    public PublishSelectDialog(Context context) {
        super(context);
        itemHeight = ScreenUtils.dp2px(context, 54);
    }

    public void setPublishes(List<GuitarPublish> publishes) {
        this.publishes = publishes;
    }

    public void setSelectListener(PublishSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public View onCreateView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_guitar_publish, null);
        ViewBindingAdapters.setClickListener(layout.findViewById(R.id.guitar_publish_cancel), this::dismiss);

        publishAdapter = new BaseRecyclerAdapter<>(context, publishes, R.layout.item_guitar_publish, BR.guitarPublish);
        publishAdapter.setOnItemClickListener(this::onPublishSelected);

        RecyclerView publishRecycler = layout.findViewById(R.id.guitar_publish_recycler_view);
        // With more than 4 entries the list is capped at 4.5 rows (54dp × 4.5 = 243dp), so half a
        // row stays visible; with 4 or fewer the layout height is kept.
        if (publishes.size() > 4) {
            publishRecycler.getLayoutParams().height = (int) (itemHeight * 4.5f);
        }

        publishRecycler.setLayoutManager(new LinearLayoutManager(context));
        publishRecycler.setAdapter(publishAdapter);

        return layout;
    }

    /**
     * Empty because onCreateView already prepares the whole view.
     */
    @Override
    public void setUiBeforeShow() {
    }

    private void onPublishSelected(BaseViewHolder adapter, int position, GuitarPublish item) {
        // Tapping the entry that is already selected does nothing and leaves the sheet open.
        if (item.selectPublish) {
            return;
        }

        // Clears only the first selected entry found, then stops, so the list holds at most one
        // mark after the tap.
        for (GuitarPublish temp : publishAdapter.getData()) {
            if (temp.selectPublish) {
                temp.selectPublish = false;
                publishAdapter.refreshItem(temp);
                break;
            }
        }

        item.selectPublish = true;
        publishAdapter.refreshItem(item);

        // The sheet closes before the listener is told; without a listener the choice is only kept
        // in the list items.
        dismiss();
        if (selectListener != null) {
            selectListener.onPublishPicked(item.id);
        }
    }

    public interface PublishSelectListener {
        void onPublishPicked(long id);
    }
}
