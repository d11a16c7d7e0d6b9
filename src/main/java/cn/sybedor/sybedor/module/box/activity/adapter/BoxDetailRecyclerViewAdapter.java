/*
 * Shows a list of goods rows, each with a type badge, a cover image, a number range, a price and a
 * name. The list is held by reference: setItems swaps it, addItems appends to it, and the caller
 * must tell the adapter to refresh after either call. onCreateViewHolder keeps the parent's
 * Context, and onBindViewHolder uses it to load drawables and images, so binding depends on at
 * least one holder having been created.
 */
package cn.sybedor.sybedor.module.box.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ItemBoxDetailBinding;
import cn.sybedor.sybedor.module.box.bean.Goods;
import cn.sybedor.sybedor.utils.ImageLoader;

import java.math.BigDecimal;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Goods}
 */
public class BoxDetailRecyclerViewAdapter extends RecyclerView.Adapter<BoxDetailRecyclerViewAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, not a copy, so changes from either side show up
     * in the next bind.
     */
    private List<Goods> mValues;
    /**
     * Set only in onCreateViewHolder; RecyclerView creates a holder before binding it, so this is
     * non-null by the time onBindViewHolder runs.
     */
    private Context context;
    public BoxDetailRecyclerViewAdapter(List<Goods> items) {
        mValues = items;
    }
    public void setItems(List<Goods> items){
        mValues = items;
    }
    public void addItems(List<Goods> items){
        // Appends into the list given to the constructor or setItems; if that list cannot be
        // changed, this throws.
        mValues.addAll(items);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ViewHolder(ItemBoxDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // Types 1 to 4 each show a badge icon. Type 0 hides the badge and shows the empty-box
        // cover. Any other value changes neither view, so a reused holder keeps the badge from its
        // last row.
        switch (holder.mItem.getGoodsType()){
            case 4:
                holder.icGoodsType.setVisibility(View.VISIBLE);
                holder.icGoodsType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cs2));

                break;
            case 3:
                holder.icGoodsType.setVisibility(View.VISIBLE);
                holder.icGoodsType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ss2));

                break;
            case 2:
                holder.icGoodsType.setVisibility(View.VISIBLE);
                holder.icGoodsType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xy2));

                break;
            case 1:
                holder.icGoodsType.setVisibility(View.VISIBLE);
                holder.icGoodsType.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_gj2));

                break;
            case 0:
                holder.icGoodsType.setVisibility(View.INVISIBLE);
                holder.cover.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_emptybox));

                break;

            default:
                break;
        }
        // The image is loaded only for a non-empty cover, so a type-0 row with no cover keeps the
        // empty-box drawable set above.
        if(holder.mItem.getCover()!=null && !holder.mItem.getCover().equals("")){
            ImageLoader.display(context,holder.mItem.getCover(),holder.cover);
        }
        // For example, startNum 1 and endNum 100 display as "1~100".
        holder.range.setText(holder.mItem.getStartNum()+"~"+holder.mItem.getEndNum());
        // stripTrailingZeros turns 12.50 into 12.5 and 10.00 into 1E+1; toPlainString writes the
        // second as 10, so the label reads "¥10".
        holder.price.setText("¥"+new BigDecimal(holder.mItem.getPrice()).stripTrailingZeros().toPlainString());

        holder.goodsName.setText(holder.mItem.getGoodsName());

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Keeps direct references to the bound row's views so that binding needs no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public ImageView icGoodsType;
        public ImageView cover;
        public TextView range;
        public TextView price;
        public TextView goodsName;
        public Goods mItem;

        public ViewHolder(ItemBoxDetailBinding binding) {
            super(binding.getRoot());
            itemView = binding.getRoot();
            icGoodsType = binding.icGoodsType;
            cover = binding.cover;
            range = binding.range;
            price = binding.price;
            goodsName = binding.goodsName;
        }

    }
}
