/*
 * Shows a bottom sheet that can't be cancelled, where the user either picks cart items to pay for
 * with points or flips a header switch to select all, then reports the choice to a
 * PointSelectListener. setData supplies the point balance, the amount already selected and the
 * items, and may run before or after onCreateView. onCreateView builds the list, header and
 * buttons, and setUiBeforeShow fills the texts from that data, so both must have run first. Every
 * tap updates the shared selectedPrice, checkedCount and selectAll state, which decide each row's
 * look and whether the confirm button is enabled.
 */
package com.telroren.guitarworld.shopping.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ShoppingCarPointHeaderBinding;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.List;
import java.util.Locale;

public class ShoppingCarPointDialog extends BaseBottomDialog<ShoppingCarPointDialog> {
    /**
     * 总积分
     */
    private long totalPoints;
    /**
     * 选择积分
     */
    private int selectedPrice;
    /**
     * Item objects shown in the list; choices are written into them in place through isChoice.
     */
    private List<ShoppingCarMultiItem> cartItems;
    private BaseRecyclerAdapter<ShoppingCarMultiItem> adapter;
    private TextView remindText;
    private TextView selectText;
    private TextView confirmButton;
    /**
     * 当前选择数量
     */
    private int checkedCount = 0;

    private final ObservableBoolean selectAll = new ObservableBoolean(false);
    private PointSelectListener clickListener;

    /**
     * Back presses and outside taps don't dismiss, so the dialog closes only through the confirm
     * or close button, and both of those call confirm.
     */
    public ShoppingCarPointDialog(Context context) {
        super(context);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Turning select-all on clears every item choice and zeroes the count and selected amount, so
     * select-all and item choices don't stand together. The button state is computed before the
     * clearing, which still holds because the button is enabled whenever select-all is on.
     */
    private void toggleSelectAll(){
        selectAll.set(!selectAll.get());

        // 更新确认按钮
        confirmButton.setEnabled(checkedCount > 0 || selectAll.get());

        // 清空选择
        if (selectAll.get()){
            checkedCount = 0;
            selectedPrice = 0;
            // selectedPrice counts units of 100 points, e.g. 3 is shown as 300积分.
            selectText.setText(String.format(Locale.getDefault(), "%d积分", selectedPrice * 100));
            for (ShoppingCarMultiItem item : cartItems){
                item.isChoice = false;
            }

            // Every row's look depends on the shared selectedPrice, so the whole list is redrawn
            // rather than single rows.
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Dismisses first, then reports the select-all flag and selectedPrice; the close button is
     * wired here too, so closing also reports the current choice.
     */
    private void confirm(){
        dismiss();

        if (clickListener != null){
            clickListener.onConfirm(selectAll.get(), selectedPrice);
        }
    }

    /**
     * Recounts the items already chosen into checkedCount; list must be non-null because it is
     * iterated. If the view already exists the adapter gets the new list, otherwise onCreateView
     * picks up cartItems.
     */
    public void setData(long points, int selectedPrice, List<ShoppingCarMultiItem> list) {
        this.totalPoints = points;
        this.selectedPrice = selectedPrice;
        this.cartItems = list;

        if (adapter != null){
            adapter.setNewData(list);
        }

        checkedCount = 0;
        for (ShoppingCarMultiItem item : list){
            if (item.isChoice){
                checkedCount++;
            }
        }
    }

    public void setClickListener(PointSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shopping_car_point, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));

        // Rows are bound through BR.shoppingCar, and convert then sets the check icon and alpha
        // from the shared selection state each time a row is bound.
        adapter =  new BaseRecyclerAdapter<ShoppingCarMultiItem>(context, cartItems, R.layout.item_shopping_car_point, BR.shoppingCar) {
            @Override
            public void convert(final BaseViewHolder holder, int position, final ShoppingCarMultiItem model, Object payload) {
                super.convert(holder, position, model, payload);

                ImageView imageView = (ImageView) holder.getView(R.id.point_check);

                // A chosen row always looks active; an unchosen row looks active only if the
                // points left after the current selection cover its payPoints. E.g. 500 total with
                // selectedPrice 3 leaves 500 - 300 = 200, so an item needing 250 is dimmed to half
                // alpha.
                if (model.isChoice){
                    holder.itemView.setAlpha(1f);
                    imageView.setImageResource(R.drawable.ic_check_green);
                } else {
                    // 是否满足积分使用条件
                    if (totalPoints - selectedPrice * 100L >= model.getPayPoints()){
                        holder.itemView.setAlpha(1f);
                        imageView.setImageResource(R.drawable.icon_uncheck);
                    } else {
                        holder.itemView.setAlpha(.5f);
                        imageView.setImageResource(R.drawable.ic_check_enable);
                    }
                }

                // Re-attached on every bind so the handler acts on the item this row currently
                // shows.
                ViewBindingAdapters.setClickListener(imageView, () -> selectItem(model));
            }

            // A chosen item can always be deselected, giving back its payPrice; an unchosen one
            // can be chosen only when the remaining points cover its payPoints, and choosing it
            // turns select-all off. Taps on dimmed rows change nothing. E.g. selectedPrice 2 plus
            // an item with payPrice 1 gives 3, shown as 300积分.
            private void selectItem(ShoppingCarMultiItem model){
                // 付款方式切换
                if (model.isChoice){
                    // 立即取消选择
                    model.isChoice = false;
                    selectedPrice = selectedPrice - model.getPayPrice();
                    selectText.setText(String.format(Locale.getDefault(), "%d积分", selectedPrice * 100));

                    adapter.notifyDataSetChanged();

                    checkedCount--;

                    // 更新确认按钮
                    confirmButton.setEnabled(checkedCount > 0 || selectAll.get());
                } else if (totalPoints - selectedPrice * 100L >=  model.getPayPoints()){
                    // 当前使用积分支付
                    selectAll.set(false);

                    model.isChoice = true;
                    // 选择积分更新
                    selectedPrice = selectedPrice + model.getPayPrice();
                    selectText.setText(String.format(Locale.getDefault(), "%d积分", selectedPrice * 100));

                    adapter.notifyDataSetChanged();

                    checkedCount++;

                    // 更新确认按钮
                    confirmButton.setEnabled(checkedCount > 0 || selectAll.get());
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // The header is bound to the selectAll observable, so its look follows toggles without a
        // manual refresh; it sits above the rows as an adapter header.
        ShoppingCarPointHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_shopping_car_point_header, recyclerView, false);
        headerBinding.setObservableBoolean(selectAll);

        adapter.addHeaderView(headerBinding.getRoot());

        ViewBindingAdapters.setClickListener(headerBinding.imageView, this::toggleSelectAll);

        remindText = view.findViewById(R.id.point_remind);
        selectText = view.findViewById(R.id.point_select);
        confirmButton = view.findViewById(R.id.point_button);
        ViewBindingAdapters.setClickListener(this::confirm, confirmButton, view.findViewById(R.id.point_close));

        return view;
    }

    @Override
    public void setUiBeforeShow() {
        // Needs the views assigned in onCreateView and shows whatever setData stored last.
        remindText.setText(String.format(Locale.getDefault(), "已有%d积分", totalPoints));
        selectText.setText(String.format(Locale.getDefault(), "%d积分", selectedPrice * 100));

        // 更新确认按钮
        confirmButton.setEnabled(checkedCount > 0 || selectAll.get());
    }

    /**
     * 选择积分回调
     */
    public interface PointSelectListener{
        void onConfirm(boolean all, int selectedPrice);
    }
}
