package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.telroren.models.GuitarChordItem;

/**
 * 加入购物车时的选择：只加曲谱，或加曲谱与关联课程的套餐
 */
public class BuyPackageDialog extends AlertDialog {

    public interface OnAddCartListener {
        /**
         * @param isAddSubCourse true 表示连同关联课程一起（套餐）
         */
        void onAddCart(boolean isAddSubCourse, GuitarChordItem item);
    }

    private OnAddCartListener listener;
    private GuitarChordItem item;

    public BuyPackageDialog(Context context) {
        super(context);
        setTitle("加入购物车");
        setButton(BUTTON_NEUTRAL, "仅曲谱", (dialog, which) -> addToCart(false));
        setButton(BUTTON_POSITIVE, "曲谱+课程套餐", (dialog, which) -> addToCart(true));
    }

    public void setOnAddCartListener(OnAddCartListener listener) {
        this.listener = listener;
    }

    public void setData(GuitarChordItem item) {
        this.item = item;
        setMessage("曲谱 ¥" + item.getPriceString() + "\n套餐 ¥" + item.getPackagePrice());
    }

    private void addToCart(boolean isAddSubCourse) {
        if (listener != null && item != null) {
            listener.onAddCart(isAddSubCourse, item);
        }
    }
}
