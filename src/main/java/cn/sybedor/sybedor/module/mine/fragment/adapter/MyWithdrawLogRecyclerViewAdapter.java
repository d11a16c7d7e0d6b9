/*
 * Shows withdrawal log entries in rows built from ItemWithdrawLogBinding. Each row gets the
 * creation time, an amount line, and a status label whose text comes from the record and whose
 * background color comes from the integer status. The context is captured when a holder is created
 * and then used during binding, and the list is shared with the caller by reference. Binding
 * errors are caught and logged under tag "1x", so one bad entry does not stop the rest of the list
 * from rendering.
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
import cn.sybedor.sybedor.databinding.ItemWithdrawLogBinding;
import cn.sybedor.sybedor.module.mine.bean.WithdrawLog;

import java.math.BigDecimal;
import java.util.List;

public class MyWithdrawLogRecyclerViewAdapter extends RecyclerView.Adapter<MyWithdrawLogRecyclerViewAdapter.ViewHolder>  {

    private List<WithdrawLog> mValues;
    private Context context;

    public MyWithdrawLogRecyclerViewAdapter(List<WithdrawLog> items) {
        mValues = items;
    }

    /**
     * Replaces the reference only; the caller must notify the RecyclerView.
     */
    public void setItems(List<WithdrawLog> items) {
        mValues = items;
    }

    public void addItems(List<WithdrawLog> items) {
        mValues.addAll(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(ItemWithdrawLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyWithdrawLogRecyclerViewAdapter.ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        try {

            holder.createdAt.setText(holder.mItem.getCreated_at());
            // stripTrailingZeros drops zeros after the point, and toPlainString keeps the result
            // out of exponent form: 10.50 gives 10.5, and 100.00, which strips to 1E+2, prints as
            // 100.
            String money=new BigDecimal(holder.mItem.getMoney()).stripTrailingZeros().toPlainString();
            // withdrawType 1 adds the WeChat wording to the amount text; every other type uses the
            // plain withdrawal wording.
            if(holder.mItem.getWithdrawType()==1){
                holder.name.setText("微信提现"+money+"元");
            }else{
                holder.name.setText("提现"+money+"元");
            }

            holder.statusName.setText(holder.mItem.getStatusName());
            // Statuses 0 to 4 each pick a background color, with 1 and 3 sharing img2; other
            // values set no color here.
            if(holder.mItem.getStatus()==0){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.img1));
            }else if(holder.mItem.getStatus()==1){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.img2));
            }else if(holder.mItem.getStatus()==2){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.img4));
            }else if(holder.mItem.getStatus()==3){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.img2));
            }else if(holder.mItem.getStatus()==4){
                holder.statusName.setBackgroundColor(context.getResources().getColor(R.color.img6));
            }

        }catch (Exception e){
            Log.e("1x",e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds the row's views; name, createdAt and statusName are filled during binding, while icon
     * is taken from the layout but not changed by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final ImageView icon;
        public final TextView name;
        public final TextView createdAt;
        public final TextView statusName;
        public WithdrawLog mItem;
        public TextView money;

        public ViewHolder(ItemWithdrawLogBinding binding) {
            super(binding.getRoot());
            itemView = binding.getRoot();
            icon = binding.icon;
            name = binding.name;
            createdAt = binding.createdAt;
            statusName = binding.statusName;
        }

    }
}
