/*
 * Shows brand logos as a grid with a single selection that is kept in selectedBrand and compared
 * with equals. Clicking an unselected brand stores it, rebinds every row and tells the listener,
 * while clicking the already selected brand does nothing. Margins are thicker on the outer edges
 * of a two-column layout (positions 0 and 1 on top, 6 and 7 at the bottom, even positions on the
 * left, odd positions on the right) and on every side of the selected cell.
 */
package com.telroren.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondBrand;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<SecondBrand> brands;
    private SecondBrand selectedBrand;
    private OnBrandSelectedListener brandSelectedListener;

    public BrandAdapter(Context context, List<SecondBrand> brands){
        inflater=LayoutInflater.from(context);
        this.context=context;
        this.brands=brands;
    }

    /**
     * 选择品牌
     */
    private void selectBrand(SecondBrand data, View v){
        // When nothing is selected yet, selectedBrand is null, equals returns false and the click
        // selects the brand.
        if(!data.equals(selectedBrand)) {
            selectedBrand=data;
            notifyDataSetChanged();

            if(brandSelectedListener!=null){
                brandSelectedListener.onBrandSelected(selectedBrand);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return brands!=null?brands.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        SecondBrand b=brands.get(position);

        GlideUtil.loadImage(context,b.getPicUrl(),holder.logoView);

        boolean selected=b.equals(selectedBrand);

        FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)holder.layoutView.getLayoutParams();
        // Example: position 3 when not selected gets a 0.5 top margin, a 0.5 bottom margin, a 0.5
        // left margin because it is odd, and a 1 right margin.
        layoutParams.topMargin=context.getResources().getDimensionPixelSize((position==0 ||position==1||selected)?R.dimen.dp_1:R.dimen.dp_0_5);
        layoutParams.bottomMargin=context.getResources().getDimensionPixelSize((position==6||position==7||selected)?R.dimen.dp_1:R.dimen.dp_0_5);
        layoutParams.leftMargin=context.getResources().getDimensionPixelSize((position%2==0||selected)?R.dimen.dp_1:R.dimen.dp_0_5);
        layoutParams.rightMargin=context.getResources().getDimensionPixelSize((position%2!=0||selected)?R.dimen.dp_1:R.dimen.dp_0_5);
        holder.layoutView.setLayoutParams(layoutParams);

        // The selected flag drives the row's selected drawable state.
        holder.itemView.setSelected(selected);
        holder.itemView.setOnClickListener(v -> selectBrand(b, v));
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandViewHolder(inflater.inflate(R.layout.consignment_brand_select_item, parent, false));
    }

    public void setOnBrandSelectedListener(OnBrandSelectedListener brandSelectedListener) {
        this.brandSelectedListener = brandSelectedListener;
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        ImageView logoView;
        FrameLayout layoutView;

        BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView=itemView.findViewById(R.id.brand_logo);
            layoutView=itemView.findViewById(R.id.item_brand_layout);
        }
    }

    public interface OnBrandSelectedListener{
        void onBrandSelected(SecondBrand brand);
    }
}
