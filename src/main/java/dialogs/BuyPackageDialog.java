/*
 * A bottom dialog that offers to add a chord item to the cart either alone or together with its
 * related course. The item and the choice live in observable fields bound to the layout. The two
 * check views set the choice, and submit closes the dialog and passes the choice and the item to
 * the listener. If setData was not called first, submit reports nothing.
 */
package dialogs;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogGuitarAddShoppingCarBinding;
import com.telroren.models.GuitarChordItem;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 加入购物车时的选择：只加曲谱，或加曲谱与关联课程的套餐
 */
public class BuyPackageDialog extends BaseBindingDialog<DialogGuitarAddShoppingCarBinding> {

    public interface OnAddCartListener {
        /**
         * @param isAddSubCourse true 表示连同关联课程一起（套餐）
         */
        void onAddCart(boolean isAddSubCourse, GuitarChordItem item);
    }

    private OnAddCartListener listener;
    private final ObservableField<GuitarChordItem> item = new ObservableField<>();
    /**
     * Starts as true, so the package option is preselected.
     */
    private final ObservableBoolean selected = new ObservableBoolean(true);

    public BuyPackageDialog(Context context) {
        super(context);
        // set here: the fields are not yet there while the base constructor runs initViews
        binding.setChordItem(item);
        binding.setSelected(selected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guitar_add_shopping_car;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // These lambdas read listener, item and selected only when a view is tapped, which is
        // after the constructor has assigned the fields.
        binding.close.setOnClickListener(v -> dismiss());
        binding.firstCheck.setOnClickListener(v -> select(true));
        binding.secondCheck.setOnClickListener(v -> select(false));
        binding.submit.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback runs while the
            // dialog is already closing.
            dismiss();
            // Skipped when no listener is set or when setData has not supplied an item.
            if (listener != null && item.get() != null) {
                listener.onAddCart(selected.get(), item.get());
            }
        });
    }

    private void select(boolean isPackage) {
        selected.set(isPackage);
        // a tap on the checked box would uncheck it: the binding sets both boxes again
        binding.invalidateAll();
    }

    public void setOnAddCartListener(OnAddCartListener listener) {
        this.listener = listener;
    }

    /**
     * Stored in the observable field so that the bound layout updates to show the new item.
     */
    public void setData(GuitarChordItem item) {
        this.item.set(item);
    }
}
