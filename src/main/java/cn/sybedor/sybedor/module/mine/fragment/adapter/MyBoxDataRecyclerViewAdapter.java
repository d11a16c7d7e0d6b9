/*
 * Lists opened-box logs, one row per BoxLogOpen, each with its order number, box name, amount paid
 * and a label from the box type. A row then shows either the unopened state or the prize won, with
 * its price and count. The status code sets the status colour and label, and for opened boxes it
 * also decides which order state is shown and what a tap does. Because rows are recycled, each
 * bind first resets the tap listeners and hides the order-state text, then lets the status
 * branches turn parts back on. The Context is taken from the parent in onCreateViewHolder and used
 * by every later bind.
 */
package cn.sybedor.sybedor.module.mine.fragment.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ItemBoxDataBinding;
import cn.sybedor.sybedor.module.box.activity.OpenBoxAnimActivity;
import cn.sybedor.sybedor.module.box.bean.BoxLogOpen;
import cn.sybedor.sybedor.module.mine.activity.OrderDetailActivity;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

public class MyBoxDataRecyclerViewAdapter extends RecyclerView.Adapter<MyBoxDataRecyclerViewAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is held by reference and not copied: setItems swaps it out and addItems appends
     * into it.
     */
    private List<BoxLogOpen> mValues;

    public MyBoxDataRecyclerViewAdapter(List<BoxLogOpen> items) {
        mValues = items;
    }

    public void setItems(List<BoxLogOpen> items) {
        mValues = items;
    }

    public void addItems(List<BoxLogOpen> items) {
        mValues.addAll(items);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        return new ViewHolder(ItemBoxDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        try {
            holder.boxOrderNum.setText(holder.mItem.getBoxOrderNum());
            holder.boxName.setText(holder.mItem.getBoxName());

            // A zero amount shows a fixed free label. Any other amount goes through
            // Double.toString before BigDecimal, so 12.5 prints as ¥12.5, and 10.0 prints as ¥10
            // once trailing zeros are stripped.
            if(holder.mItem.getPayedMoneyHaving()==0){
                holder.payedMoneyHaving.setText("免费");
            }else{
                holder.payedMoneyHaving.setText("¥"+new BigDecimal(Double.toString(holder.mItem.getPayedMoneyHaving())).stripTrailingZeros().toPlainString());
            }

            // Codes 11, 12 and 13 each get their own label; every other code, unknown ones
            // included, falls to the last label.
            if(holder.mItem.getBoxType()==11){
                holder.boxType.setText("分享惊喜");
            }else if(holder.mItem.getBoxType()==12){
                holder.boxType.setText("邀请惊喜");
            }else if(holder.mItem.getBoxType()==13){
                holder.boxType.setText("日常盲盒");
            }else{
                holder.boxType.setText("惊喜盲盒");
            }
            // Both listeners read holder.mItem when tapped, so they act on whatever item the
            // holder is bound to at that moment. Setting them on every bind also clears the
            // order-detail listener that a recycled holder may still carry from a status 2 row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OpenBoxAnimActivity.forward(holder.mItem.getId());
                }
            });
            holder.ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OpenBoxAnimActivity.forward(holder.mItem.getId());
                }
            });

            // Hidden on each bind and shown again only for an opened box whose prize price is
            // above zero.
            holder.orderStatus.setVisibility(View.INVISIBLE);

            // Only status 1 shows the unopened cover and the open button. The prize part is filled
            // only when the log has goods; an unpaid log (status 0) has none and keeps just its label.
            if(holder.mItem.getStatus()==1){
                holder.cover.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_open_box_red));
                holder.goodsName.setText("待开盒");
                holder.goodsTip.setVisibility(View.INVISIBLE);
                holder.price.setVisibility(View.INVISIBLE);
                holder.zhongNumTip.setVisibility(View.INVISIBLE);
                holder.zhongNum.setVisibility(View.INVISIBLE);
                holder.ok.setVisibility(View.VISIBLE);
            }else if(holder.mItem.getBoxGoods()!=null){
                ImageLoader.display(context, holder.mItem.getBoxGoods().getCover(), holder.cover);
                holder.goodsName.setText(holder.mItem.getBoxGoods().getGoodsName());
                holder.goodsTip.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
                holder.ok.setVisibility(View.GONE);
                // The prize price is a string that BigDecimal parses exactly, so "59.90" shows as
                // ¥59.9.
                holder.price.setText("¥" + new BigDecimal(holder.mItem.getBoxGoods().getPrice()).stripTrailingZeros().toPlainString());
                holder.zhongNumTip.setVisibility(View.VISIBLE);
                holder.zhongNum.setVisibility(View.VISIBLE);
                // String concatenation turns the count into text, so setText never receives a bare
                // int, which it would read as a string resource ID.
                holder.zhongNum.setText("" + holder.mItem.getZhongNum());
            }

            // Status 0, 1 and 2 each set both colour and text; any other code leaves the label as
            // the holder's previous binding set it.
            if(holder.mItem.getStatus()==0){
                holder.status.setBackgroundColor(context.getResources().getColor(R.color.img2));
                holder.status.setText("未支付");
            }else if(holder.mItem.getStatus()==1){
                holder.status.setBackgroundColor(context.getResources().getColor(R.color.red));
                holder.status.setText("待开盒");
            }else if(holder.mItem.getStatus()==2){
                holder.status.setText("已开盒");
                holder.status.setBackgroundColor(context.getResources().getColor(R.color.img4));

                // For opened boxes this replaces the open-box listener set above. A tap opens the
                // order details only when the log has an order and a prize with a positive price.
                // A price of "0" gives a toast instead, and a log with no order ignores the tap.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(holder.mItem.getOrder()!=null){
                            if(holder.mItem.getBoxGoods()!=null&&!holder.mItem.getBoxGoods().getPrice().isEmpty()
                                    &&Double.parseDouble(holder.mItem.getBoxGoods().getPrice())>0){
                                OrderDetailActivity.forward(holder.mItem.getOrder());
                            }else{
                                ToastUtil.show("无商品数据");
                            }
                        }
                    }
                });

                // The order status is a string code from "0" to "7", each mapped to its own label.
                // A null or unlisted code leaves the text unchanged, and the text stays hidden
                // unless the price check below shows it.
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

                // Uses the same price rule as the tap handler: an empty price string is skipped
                // before parsing, and a price at or below zero keeps the order state hidden.
                if(holder.mItem.getBoxGoods()!=null&&!holder.mItem.getBoxGoods().getPrice().isEmpty()){
                    if(Double.parseDouble(holder.mItem.getBoxGoods().getPrice())>0){
                        holder.orderStatus.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("1x", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds the row's views taken from the view binding, plus the item last bound, which the click
     * listeners read when tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView boxType;
        public TextView boxOrderNum;
        public TextView status;
        public TextView boxName;
        public TextView goodsName;
        public TextView priceTip;
        public TextView payedMoneyHaving;
        public TextView goodsTip;
        public TextView price;
        public TextView ok;
        public ImageView cover;
        public TextView orderStatus;
        public TextView zhongNumTip;
        public TextView zhongNum;
        public BoxLogOpen mItem;

        public ViewHolder(ItemBoxDataBinding binding) {
            super(binding.getRoot());
            itemView=binding.getRoot();
            boxType = binding.boxType;
            boxOrderNum = binding.boxOrderNum;
            status = binding.status;
            boxName = binding.boxName;
            goodsName = binding.goodsName;
            priceTip = binding.priceTip;
            payedMoneyHaving = binding.payedMoneyHaving;
            goodsTip = binding.goodsTip;
            price = binding.price;
            ok = binding.ok;
            cover = binding.cover;
            orderStatus = binding.orderStatus;
            zhongNumTip = binding.zhongNumTip;
            zhongNum = binding.zhongNum;
        }
    }
}
