/*
 * Binds RedGrab records, each carrying a nested red-goods record, to rows built from
 * ItemRedBinding. onCreateViewHolder stores the parent's Context for the colors used in
 * onBindViewHolder. Binding fills the goods cover, name, count, publish label and time, then uses
 * the integer status to pick the status label and color. Only status 2 shows the linked order's
 * status and makes the row open OrderDetailActivity. The whole bind runs in one try block, so any
 * exception is logged under tag "1x" and the rest of that row's binding is skipped.
 */
package cn.sybedor.sybedor.module.mine.fragment.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ItemRedBinding;
import cn.sybedor.sybedor.module.mine.activity.OrderDetailActivity;
import cn.sybedor.sybedor.module.mine.bean.RedGrab;
import cn.sybedor.sybedor.utils.ImageLoader;

import java.util.List;

public class MyRedGrabRecyclerViewAdapter extends RecyclerView.Adapter<MyRedGrabRecyclerViewAdapter.ViewHolder>  {

    /**
     * The caller's own list, shared with setItems and addItems rather than copied; no notify call
     * is made when it changes.
     */
    private List<RedGrab> mValues;
    private Context context;

    public MyRedGrabRecyclerViewAdapter(List<RedGrab> items) {
        mValues = items;
    }

    public void setItems(List<RedGrab> items) {
        mValues = items;
    }

    public void addItems(List<RedGrab> items) {
        mValues.addAll(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(ItemRedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MyRedGrabRecyclerViewAdapter.ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        try {
            ImageLoader.display(context,holder.mItem.getRed_goods().getCover(),holder.cover);
            holder.goodsName.setText(holder.mItem.getRed_goods().getGoodsName());
            holder.num.setText(Integer.toString(holder.mItem.getNum()));
            // A publish id of 0 shows the box label instead of a number; an id of 17 shows "17".
            if(holder.mItem.getRed_goods_publish_id()==0){
                holder.redGoodsPublishId.setText("红包盒子");
            }else{
                holder.redGoodsPublishId.setText(Integer.toString(holder.mItem.getRed_goods_publish_id()));
            }
            // Drops the first five characters of the creation string; a string shorter than five
            // throws StringIndexOutOfBoundsException, which ends this bind in the catch.
            holder.createdAt.setText(holder.mItem.getCreated_at().substring(5));
            // Hidden by default because only the won state, status 2, shows the order status;
            // otherwise a recycled row would keep an earlier label.
            holder.orderStatus.setVisibility(View.INVISIBLE);
            // Set first so statuses 1 and 2 show the count, then replaced by the pending text when
            // status is 0.
            holder.zhongNum.setText(""+holder.mItem.getZhongNum());
            if(holder.mItem.getStatus()==0){
                holder.status.setBackgroundColor(context.getResources().getColor(R.color.img2));
                holder.status.setText("待抽奖");
                holder.zhongNum.setText("待抽奖");
            }else if(holder.mItem.getStatus()==1){
                holder.status.setBackgroundColor(context.getResources().getColor(R.color.red));
                holder.status.setText("未中奖");
            }else if(holder.mItem.getStatus()==2){
                holder.status.setText("已中奖");
                holder.status.setBackgroundColor(context.getResources().getColor(R.color.img4));
                holder.orderStatus.setVisibility(View.VISIBLE);

                // The listener checks getOrder() again at tap time and does nothing when the
                // record has no order.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(holder.mItem.getOrder()!=null){
                            OrderDetailActivity.forward(holder.mItem.getOrder());
                        }
                    }
                });

                // Uses the same string codes "0" to "7" and the same labels as the order list's
                // status column.
                if(holder.mItem.getOrder().getStatus()!=null){


                    if(holder.mItem.getOrder().getStatus().equals("0")){
                        holder.orderStatus.setText("待付运费");
                    }else if(holder.mItem.getOrder().getStatus().equals("1")){
                        holder.orderStatus.setText("待发货");
                    }else if(holder.mItem.getOrder().getStatus().equals("2")){
                        holder.orderStatus.setText("待收货");
                    }else if(holder.mItem.getOrder().getStatus().equals("3")){
                        holder.orderStatus.setText("已收货");
                    }else if(holder.mItem.getOrder().getStatus().equals("4")){
                        holder.orderStatus.setText("申请退款");
                    }else if(holder.mItem.getOrder().getStatus().equals("5")){
                        holder.orderStatus.setText("退款中");
                    }else if(holder.mItem.getOrder().getStatus().equals("6")){
                        holder.orderStatus.setText("已退款");
                    }else if(holder.mItem.getOrder().getStatus().equals("7")){
                        holder.orderStatus.setText("已过期");
                    }
                }
            }

        }catch (Exception e){
            // Views set earlier in this bind keep their new values, while views after the failing
            // step keep what the recycled row showed before.
            Log.e("1x",e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds the row's views from the binding; mItem is the record last bound, and the tap listener
     * reads it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final TextView zhongNum;
        public final ImageView cover;
        public final TextView goodsName;
        public final TextView redGoodsPublishId;
        public final TextView num;
        public final TextView createdAt;
        public final TextView status;
        public final TextView orderStatus;
        public RedGrab mItem;

        public ViewHolder(ItemRedBinding binding) {
            super(binding.getRoot());
            itemView = binding.getRoot();
            zhongNum = binding.zhongNum;
            cover = binding.cover;
            goodsName = binding.goodsName;
            redGoodsPublishId = binding.redGoodsPublishId;
            num = binding.num;
            createdAt = binding.createdAt;
            status = binding.status;
            orderStatus = binding.orderStatus;
        }

    }
}
