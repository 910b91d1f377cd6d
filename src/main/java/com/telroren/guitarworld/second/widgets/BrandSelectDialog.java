/*
 * Shows the consignment brands in a scrollable bottom sheet. The constructor starts loading at
 * once, and each brand becomes one inflated row. The network request is not tied to any lifecycle,
 * so the dialog keeps its Disposable and cancels the request on dismiss. A tap passes the brand
 * and its list position to the listener, and the dialog does not close itself.
 */
package com.telroren.guitarworld.second.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.R;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondBrand;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Lists the consignment brands; a tap hands the brand and its position to the listener.
 */
public class BrandSelectDialog extends Dialog {
    private final LinearLayout listLayout;
    private OnBrandSelectListener onBrandSelectListener;
    private Disposable request;

    public interface OnBrandSelectListener {
        void onBrandSelected(SecondBrand brand, int index);
    }

    public BrandSelectDialog(Context context) {
        super(context, R.style.Dialog_Style);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        setContentView(scrollView);

        Window window = getWindow();
        if (window != null) {
            // The height is 60% of the screen height. Example: 2000 pixels gives a 1200 pixel
            // window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
            window.setGravity(Gravity.BOTTOM);
        }
        // Cancels a request still running when the sheet closes, so showBrands does not run for a
        // closed dialog.
        setOnDismissListener(dialog -> {
            if (request != null) {
                request.dispose();
            }
        });
        loadBrands();
    }

    public void setOnBrandSelectListener(OnBrandSelectListener onBrandSelectListener) {
        this.onBrandSelectListener = onBrandSelectListener;
    }

    private void loadBrands() {
        // RequestParams.create() is called with no type, unlike the brand choice screen; the
        // Disposable is caught in onSubscribe for the dismiss listener.
        ApiClient.getService().listSecondBrands(RequestParams.create())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SecondBrand>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        request = d;
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SecondBrand>> response) {
                        if (response.data != null && response.data.list != null) {
                            showBrands(response.data.list);
                        }
                    }
                });
    }

    private void showBrands(List<SecondBrand> brands) {
        // Old rows are removed first, so calling it again replaces the list rather than adding to
        // it.
        listLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < brands.size(); i++) {
            SecondBrand brand = brands.get(i);
            // The inflated item is only a frame: the brand name is a TextView built here and
            // placed into item_brand_layout, with 12dp padding.
            View item = inflater.inflate(R.layout.consignment_brand_select_item, listLayout, false);
            TextView nameText = new TextView(getContext());
            nameText.setText(brand.getName());
            nameText.setTextSize(15);
            int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
            nameText.setPadding(padding, padding, padding, padding);
            ((FrameLayout) item.findViewById(R.id.item_brand_layout)).addView(nameText);
            // index is copied into an effectively final variable so each row's lambda keeps its
            // own position.
            int index = i;
            item.setOnClickListener(v -> {
                if (onBrandSelectListener != null) {
                    onBrandSelectListener.onBrandSelected(brand, index);
                }
            });
            listLayout.addView(item);
        }
    }
}
