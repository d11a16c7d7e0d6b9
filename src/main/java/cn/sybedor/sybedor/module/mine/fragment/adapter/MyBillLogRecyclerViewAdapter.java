/*
 * Shows a list of balance log rows, one per BillLog, each with its name, time, balance before and
 * after, and the amount with a sign and colour chosen by direction. The adapter keeps one list
 * reference: setItems replaces it, addItems extends it, and getItemCount and onBindViewHolder read
 * from it by position. onCreateViewHolder stores the parent's Context, which the binding step
 * later uses for drawables and colours. RecyclerView creates a holder before binding it, so the
 * Context is set by the time any bind runs.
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
import cn.sybedor.sybedor.databinding.ItemBillLogBinding;
import cn.sybedor.sybedor.module.mine.bean.BillLog;

import java.math.BigDecimal;
import java.util.List;

public class MyBillLogRecyclerViewAdapter extends RecyclerView.Adapter<MyBillLogRecyclerViewAdapter.ViewHolder> {
    private Context context;
    /**
     * The rows are drawn from this list, which is held by reference and not copied, so changes to
     * the caller's list appear after the next adapter notify.
     */
    private List<BillLog> mValues;

    public MyBillLogRecyclerViewAdapter(List<BillLog> items) {
        mValues = items;
    }

    /**
     * Replaces only the reference; the rows redraw from the new list after an adapter notify call.
     */
    public void setItems(List<BillLog> items) {
        mValues = items;
    }

    /**
     * Appends to whichever list was last passed in, so that list must accept additions.
     */
    public void addItems(List<BillLog> items) {
        mValues.addAll(items);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        return new ViewHolder(ItemBillLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // Any exception while filling the row is logged and swallowed, so the views after the
        // failing step keep what they showed for the holder's previous item.
        try {
            holder.billName.setText(holder.mItem.getBillName());
            holder.createdAt.setText(holder.mItem.getCreated_at());
            // Each amount goes through BigDecimal so that trailing zeros drop, and toPlainString
            // avoids exponent form: 100.00 shows as 100 rather than 1E+2.
            holder.preBalance.setText(new BigDecimal(holder.mItem.getPre_balance()).stripTrailingZeros().toPlainString());
            holder.balance.setText(new BigDecimal(holder.mItem.getBalance()).stripTrailingZeros().toPlainString());
            holder.money.setText(new BigDecimal(holder.mItem.getMoney()).stripTrailingZeros().toPlainString());

            // Only isIn equal to 1 counts as money in, with the add icon, a plus sign and red
            // text; every other value takes the minus branch.
            if(holder.mItem.getIsIn()==1){
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_money));
                holder.symbol.setText("+");
                holder.symbol.setTextColor(context.getResources().getColor(R.color.red));
                holder.money.setTextColor(context.getResources().getColor(R.color.red));
            }else{
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_del_money));
                holder.symbol.setText("-");
                holder.symbol.setTextColor(context.getResources().getColor(R.color.img5));
                holder.money.setTextColor(context.getResources().getColor(R.color.img5));
            }
        } catch (Exception e) {
            Log.e("1x", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView icon;
        public TextView billName;
        public TextView createdAt;
        public TextView preBalance;
        public TextView balance;
        public TextView symbol;
        public TextView money;
        public BillLog mItem;

        public ViewHolder(ItemBillLogBinding binding) {
            super(binding.getRoot());
            itemView=binding.getRoot();
            icon = binding.icon;
            billName = binding.billName;
            createdAt = binding.createdAt;
            preBalance = binding.preBalance;
            balance = binding.balance;
            symbol = binding.symbol;
            money = binding.money;
        }
    }
}
