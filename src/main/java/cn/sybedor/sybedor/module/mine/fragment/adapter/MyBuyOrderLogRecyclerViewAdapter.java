/*
 * Lists buy orders, one row per BuyOrder, each with the product image, type name, order id, status
 * name, product name, pay time and the fan_fee amount. The status code chooses the background
 * colour of the status label. As in the other adapters, setItems and addItems change the one list
 * reference that the bind step and the item count read. The Context captured in onCreateViewHolder
 * supplies the colours and image loading during the bind.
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
import cn.sybedor.sybedor.databinding.ItemWaitMoneyBinding;
import cn.sybedor.sybedor.module.mine.bean.BuyOrder;
import cn.sybedor.sybedor.utils.ImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class MyBuyOrderLogRecyclerViewAdapter extends RecyclerView.Adapter<MyBuyOrderLogRecyclerViewAdapter.ViewHolder> {
    private Context context;
    /**
     * The rows are drawn from this list, which is held by reference and not copied, so appends
     * through addItems land in the caller's list.
     */
    private List<BuyOrder> mValues;

    public MyBuyOrderLogRecyclerViewAdapter(List<BuyOrder> items) {
        mValues = items;
    }

    public void setItems(List<BuyOrder> items) {
        mValues = items;
    }

    public void addItems(List<BuyOrder> items) {
        mValues.addAll(items);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        return new ViewHolder(ItemWaitMoneyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // Any exception while filling the row is logged and swallowed, so the fields after the
        // failing step keep the holder's previous values.
        try {

            // The cover is loaded through ImageLoader using the Context stored when the holder was
            // created.
            ImageLoader.display(context,holder.mItem.getProduct_img(),holder.cover);

            holder.typeName.setText(holder.mItem.getTypeName());
            holder.orderId.setText(holder.mItem.getOrder_id());
            holder.statusName.setText(holder.mItem.getStatusName());
            holder.productName.setText(holder.mItem.getProduct_name());
            holder.paySuccessTime.setText(holder.mItem.getPay_success_time());
            // fan_fee always gets a leading plus, and BigDecimal drops its trailing zeros, so an
            // amount of 5.00 shows as +5.
            holder.fanFee.setText("+"+new BigDecimal(holder.mItem.getFan_fee()).stripTrailingZeros().toPlainString());

            // Codes 0 to 5 each pick a background colour, with 1, 2 and 5 sharing red. Any other
            // code keeps the colour left over from the holder's previous item.
            if(holder.mItem.getStatus()==0){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.img1));
            }else if(holder.mItem.getStatus()==1){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.red));
            }else if(holder.mItem.getStatus()==2){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.red));
            }else if(holder.mItem.getStatus()==3){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.img5));
            }else if(holder.mItem.getStatus()==4){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.img6));
            }else if(holder.mItem.getStatus()==5){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.red));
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
     * Holds the row's views taken from the view binding, plus the item last bound to this row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView cover;
        public TextView typeName;
        public TextView orderId;
        public TextView statusName;
        public TextView productName;
        public TextView paySuccessTime;
        public TextView fanFee;
        public BuyOrder mItem;

        public ViewHolder(ItemWaitMoneyBinding binding) {
            super(binding.getRoot());
            itemView=binding.getRoot();
            cover = binding.cover;
            typeName=binding.typeName;
            orderId=binding.orderId;
            statusName=binding.statusName;
            productName=binding.productName;
            paySuccessTime=binding.paySuccessTime;
            fanFee=binding.fanFee;
        }
    }
}
