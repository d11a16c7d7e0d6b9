/*
 * Binds a list of Order records to order-card rows in a RecyclerView, using one
 * FragmentOrderBinding layout per row. onCreateViewHolder inflates the row and records the
 * parent's Context, which onBindViewHolder then uses for colors and drawables. This works because
 * RecyclerView binds only holders it has already created. Binding first resets the optional views,
 * then fills type, time, cover, title and quantity. Last, the string status code picks the status
 * label, tip and visible actions. Tapping a row opens OrderDetailActivity with its order, and the
 * cancel view offers a refund dialog that calls Api.OrderApplyBackMoney.
 */
package cn.sybedor.sybedor.module.mine.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.FragmentOrderBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.module.mine.activity.OrderDetailActivity;
import cn.sybedor.sybedor.module.mine.bean.Order;
import cn.sybedor.sybedor.utils.ImageLoader;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.List;

public class MyOrderRecyclerViewAdapter extends RecyclerView.Adapter<MyOrderRecyclerViewAdapter.ViewHolder>  {

    /**
     * Held by reference, not copied: the list given to the constructor or setItems is the one
     * addItems appends to and getItemCount measures.
     */
    private List<Order> mValues;
    /**
     * Null until the first holder is created, so binding depends on creation having happened
     * first.
     */
    private Context context;

    public MyOrderRecyclerViewAdapter(List<Order> items) {
        mValues = items;
    }

    /**
     * Only swaps the list reference; nothing here notifies the RecyclerView, so the caller must
     * call a notify method before the new rows appear.
     */
    public void setItems(List<Order> items) {
        mValues = items;
    }

    /**
     * Appends in place to the current list, which is also the caller's list; the caller still has
     * to notify the RecyclerView.
     */
    public void addItems(List<Order> items) {
        mValues.addAll(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(FragmentOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderRecyclerViewAdapter.ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // Order type "1" gets the blind-box label with blue styling; every other type value falls
        // to the goods label.
        if(holder.mItem.getOrderType().equals("1")){
            holder.orderType.setText("盲盒");
            holder.orderType.setTextColor(context.getResources().getColor(R.color.img4));
            holder.orderType.setBackground(context.getResources().getDrawable(R.drawable.stroke_blue_bg));
        }else{
            // A recycled holder may still carry the blind-box label; other orders get the layout's.
            holder.orderType.setText("商品");
            holder.orderType.setTextColor(context.getResources().getColor(R.color.img1));
            holder.orderType.setBackground(context.getResources().getDrawable(R.drawable.stroke_red_bg));
        }
        holder.orderTime.setText(holder.mItem.getCreated_at());
        ImageLoader.display(context,holder.mItem.getCover(),holder.cover);
        holder.goodsTitle.setText(holder.mItem.getGoodsTitle());
        // Resets the views that only some statuses turn on, because a recycled holder may still
        // show buttons, price or tip from a status "0" or "2" row. INVISIBLE keeps the buttons'
        // space in the layout, while GONE collapses the price.
        holder.cancel.setVisibility(View.INVISIBLE);
        // A multiply of 3 reads X3.
        holder.multiply.setText("X"+holder.mItem.getMultiply());
        holder.price.setVisibility(View.GONE);
        holder.ok.setVisibility(View.INVISIBLE);
        holder.needPayTip.setText("点击查看详情");
        // The listener reads holder.mItem when tapped, so it acts on whatever order the holder is
        // bound to at that moment, not on one from an earlier bind.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog.show("退款方式", "本商品您如果不想要,可以在支付运费前通过参与分享惊喜活动获得退款(参与分享惊喜活动,并获得50个浏览,完成后联系客服退款,全额退款仅限一次)s", "发圈并申请退款", "取消")
                        .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                // Sends the refund request with an empty first argument and this
                                // order's id; the call's outcome is not examined here.
                                Api.OrderApplyBackMoney("",holder.mItem.getId());
                                return false;
                            }
                        });


            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.forward(holder.mItem);
            }
        });

        // Status codes are compared as the strings "0" to "7". Each branch sets the label, tip and
        // label color, and only "0" and "2" bring back action views hidden above.
        if(holder.mItem.getStatus().equals("0")){
            holder.price.setVisibility(View.VISIBLE);
            holder.orderStatus.setText("待付运费");
            if(holder.mItem.getGoodsMoney()==0 && holder.mItem.getExpressMoney()>0){
                holder.needPayTip.setText("需支付(运费)");
            }else{
                holder.needPayTip.setText("需支付(运费)");
            }
            // A payedMoneyHaving of zero selects the 24-hour payment warning; any other value
            // selects the blind-box congratulation tip.
            if(holder.mItem.getPayedMoneyHaving()==0){
                holder.tip.setText("请24小时内支付运费，未支付运费视为放弃该奖励");
            }else{
                holder.tip.setText("恭喜您在盲盒中抽到本商品，支付运费后发货");
                // The refund action appears only when all three hold: blind-box type, a positive
                // payedMoneyHaving, and a positive getCanBackMoneyDiscount on the app-wide user
                // info in Application.sInstance.
                if(holder.mItem.getOrderType().equals("1") && holder.mItem.getPayedMoneyHaving()>0 && Application.sInstance.userInfoBean.getCanBackMoneyDiscount()>0){
                    holder.cancel.setVisibility(View.VISIBLE);
                    holder.cancel.setText("退款");
                }
            }
            holder.ok.setVisibility(View.VISIBLE);
            holder.ok.setText("支付运费");
            // Formats to one decimal place in the default locale, so 12.34 shows as ¥12.3 and 8 as
            // ¥8.0.
            holder.price.setText("¥"+String.format("%.1f",holder.mItem.getPayedMoney()));
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.red));
        }else if(holder.mItem.getStatus().equals("1")){
            holder.orderStatus.setText("待发货");
            holder.tip.setText("等待发货中");
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.img1));
        }else if(holder.mItem.getStatus().equals("2")){
            holder.orderStatus.setText("待收货");
            holder.tip.setText("已发货，注意查收");
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.img2));
            holder.ok.setVisibility(View.VISIBLE);
            holder.ok.setText("确认收货");
        }else if(holder.mItem.getStatus().equals("3")){
            holder.orderStatus.setText("已收货");
            holder.tip.setText("订单已完成，祝您生活愉快");
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.img3));
        }else if(holder.mItem.getStatus().equals("4")){
            holder.orderStatus.setText("申请退款");
            holder.tip.setText("请联系客服处理退款");
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.img5));
        }else if(holder.mItem.getStatus().equals("5")){
            holder.orderStatus.setText("退款中");
            holder.tip.setText("客服同意了您的退款申请，等待客服退款");
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.img6));
        }else if(holder.mItem.getStatus().equals("6")){
            holder.orderStatus.setText("已退款");
            holder.tip.setText("订单已退款，祝您生活愉快");
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.img7));
        }else if(holder.mItem.getStatus().equals("7")){
            holder.orderStatus.setText("已过期");
            holder.tip.setText("未按时支付运费,视为放弃奖品");
            holder.orderStatus.setTextColor(context.getResources().getColor(R.color.img7));
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Caches the binding's views once per row. itemView is the binding root, the same view the
     * base class stores, and mItem is the order last bound, which the click listeners read.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public final View itemView;

        public final TextView goodsTitle;
        public final TextView cancel;

        public final TextView ok;
        public final ImageView cover;
        public final TextView multiply;
        public final TextView needPayTip;
        public final TextView orderStatus;
        public final TextView orderTime;
        public final TextView orderType;
        public final TextView price;
        public final TextView tip;
        public Order mItem;

        public ViewHolder(FragmentOrderBinding binding) {
            super(binding.getRoot());
            itemView = binding.getRoot();
            cancel = binding.cancel;

            ok = binding.ok;
            cover = binding.cover;
            multiply = binding.multiply;
            needPayTip = binding.needPayTip;
            orderStatus = binding.orderStatus;
            orderTime = binding.orderTime;
            orderType = binding.orderType;
            price = binding.price;
            tip = binding.tip;
            goodsTitle = binding.goodsTitle;
        }

    }
}
