/*
 * Shows boxes as tiles with a cover image and a price badge, and opens the detail screen for a box
 * when its tile is tapped. The list is held by reference: setItems replaces it, addItems appends
 * to it. onCreateViewHolder stores the parent's Context, which onBindViewHolder then uses for
 * animations, fonts, drawables and image loading. Each bind runs inside a single try block, so any
 * error is only logged.
 */
package cn.sybedor.sybedor.module.box.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ViewBoxBinding;
import cn.sybedor.sybedor.module.box.activity.BoxDetailActivity;
import cn.sybedor.sybedor.module.box.bean.Box;
import cn.sybedor.sybedor.utils.ImageLoader;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Box}
 */
public class BoxShowRecyclerViewAdapter extends RecyclerView.Adapter<BoxShowRecyclerViewAdapter.ViewHolder> {

    private List<Box> mValues;
    /**
     * Captured in onCreateViewHolder and needed by every step of onBindViewHolder.
     */
    private Context context;

    public BoxShowRecyclerViewAdapter(List<Box> items) {
        mValues = items;
    }

    public void setItems(List<Box> items) {
        mValues = items;
    }

    public void addItems(List<Box> items) {
        mValues.addAll(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        this.context = parent.getContext();
        return new ViewHolder(ViewBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // If any step throws, for example on a price that does not parse, the rest of the bind is
        // skipped and the holder keeps the earlier state from its last row.
        try {
            // One Animation instance drives both the cover and the price, so the two views shake
            // in step.
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);//(上下文、动画资源id)
            holder.boxCover.startAnimation(shake);
            holder.price.startAnimation(shake);
            // The font is read from assets again on every bind.
            Typeface mTypeface =Typeface.createFromAsset(context.getAssets(), "fonts/title_font.ttf");
            holder.price.setTypeface(mTypeface);
            ImageLoader.display(context, holder.mItem.getBoxImg(), holder.boxCover);
            // The price string is parsed first. "0" or "0.00" shows "¥免费" (free) on the selector
            // background, while "9.9" shows "¥9.9" on the red background.
            if (Double.parseDouble(holder.mItem.getPrice()) == 0) {
                holder.price.setText("¥免费");
                holder.price.setBackground(context.getDrawable(R.drawable.button_bg_selector));
            } else {
                holder.price.setText("¥" + holder.mItem.getPrice());
                holder.price.setBackground(context.getDrawable(R.drawable.button_box_red_selector));
            }
            // The listener reads holder.mItem when tapped, so after the holder is rebound a tap
            // opens the box it shows at that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BoxDetailActivity.forward(holder.mItem);
                }
            });
        }catch (Exception e){
            Log.e("1x",e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public Box mItem;
        public ImageView boxCover;
        public TextView price;

        public ViewHolder(ViewBoxBinding binding) {
            super(binding.getRoot());
            itemView = binding.getRoot();
            boxCover = binding.boxCover;
            price = binding.price;
        }

    }
}
