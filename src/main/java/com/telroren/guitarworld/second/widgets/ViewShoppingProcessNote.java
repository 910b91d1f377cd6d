/*
 * Shows the buying steps of a product as pages of a ViewPager, one centred TextView per step. init
 * binds the layout and hands it this view. setType then chooses the step list and installs a new
 * PagerAdapter, which creates and removes those TextViews as the pager asks for them. setType must
 * come after init, because it uses the binding.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ShoppingProcessNoteBinding2;
import com.telroren.widgets.BaseLinearLayout;

/**
 * The buying process of a product, one page per step. Consignment products (type 1) go through
 * the platform's inspection, the others (type 2) are traded between the users.
 */
public class ViewShoppingProcessNote extends BaseLinearLayout {
    private ShoppingProcessNoteBinding2 binding;

    public ViewShoppingProcessNote(Context context) {
        super(context);
    }

    public ViewShoppingProcessNote(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // The binding is created here, so setType must not run before init.
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_shopping_process_note, this, true);
        binding.setProcessNote(this);
    }

    public void setType(int type) {
        // Type 1 gives five steps; every other value, not only 2, gives three.
        String[] pages = type == 1
                ? new String[]{"1 卖家寄出商品", "2 平台检测鉴定", "3 买家下单付款", "4 平台发货", "5 买家确认收货"}
                : new String[]{"1 买家下单付款", "2 卖家发货", "3 买家确认收货"};
        // Each call installs a new adapter, so the page count follows the latest type: setType(1)
        // gives 5 pages, then setType(2) gives 3.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the TextView itself as the page key, so a plain identity
                // check matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView textView = new TextView(container.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setText(pages[position]);
                // The view is added here and removed in destroyItem as the pager creates and drops
                // pages.
                container.addView(textView);
                return textView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * The lifecycle callbacks do nothing in this view.
     */
    @Override
    protected void onCreated() {
    }

    @Override
    protected void onStarted() {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onStopped() {
    }

    @Override
    protected void onDestroyed() {
    }
}
