/*
 * Binds a list of Address records into rows built from ItemAddressBinding, showing name, phone,
 * update time, a default marker and the joined region and street. Each row wires three actions:
 * delete sends Api.UserDelAddress with the row's id, edit opens AddAddressActivity with the
 * record, and tapping the row reports it to an optional ItemClickCallback. The list is held by
 * reference, and setItems and addItems only swap or extend it. Callers must notify the adapter
 * themselves for the rows to refresh.
 */
package cn.sybedor.sybedor.module.mine.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.databinding.ItemAddressBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.module.mine.activity.AddAddressActivity;
import cn.sybedor.sybedor.module.mine.bean.Address;

import java.util.List;

public class MyAddressRecyclerViewAdapter extends RecyclerView.Adapter<MyAddressRecyclerViewAdapter.ViewHolder> {

    /**
     * Callers subclass this to learn which address was tapped.
     */
    public abstract static class ItemClickCallback {
        public abstract void onClick(Address address);
    }

    private ItemClickCallback mItemClickCallback;
    /**
     * Kept as the caller's own list; addItems appends into it, so it must be mutable and non-null.
     */
    private List<Address> mValues;

    public MyAddressRecyclerViewAdapter(List<Address> items) {
        mValues = items;
    }

    public void setmItemClickCallback(ItemClickCallback mItemClickCallback) {
        this.mItemClickCallback = mItemClickCallback;
    }

    public void setItems(List<Address> items) {
        mValues = items;
    }

    public void addItems(List<Address> items) {
        mValues.addAll(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the listeners below read whichever address the row currently
        // shows, even after the holder is recycled.
        holder.mItem = mValues.get(position);
        holder.realName.setText(mValues.get(position).getRealName());
        holder.mobile.setText(mValues.get(position).getMobile());
        holder.updated_at.setText(mValues.get(position).getUpdated_at());
        // Only the string "1" marks a default address; INVISIBLE keeps the marker's space so the
        // row layout does not shift.
        if (mValues.get(position).getIsDefault().equals("1")) {
            holder.isDefault.setVisibility(View.VISIBLE);
        } else {
            holder.isDefault.setVisibility(View.INVISIBLE);
        }
        // Parts are joined with '-'. For example, province A, city B, district C and street D give
        // "A-B-C-D".
        holder.address.setText(mValues.get(position).getProvince() + '-' + mValues.get(position).getCity() + '-' + mValues.get(position).getDistrict() + '-' + mValues.get(position).getAddress());

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the request is sent; the adapter does not remove the row itself.
                Api.UserDelAddress("", holder.mItem.getId());
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressActivity.forward(holder.mItem);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no callback has been set.
                if (mItemClickCallback != null) mItemClickCallback.onClick(holder.mItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows the inherited itemView; the constructor points both at the same root view.
         */
        public View itemView;
        public TextView isDefault;//是否默认
        public TextView realName;//姓名
        public TextView mobile;//电话
        public TextView updated_at;//修改时间
        public TextView address;//地址
        public TextView del;//删除地址
        public TextView edit;//编辑地址
        //封装了修改详情
        public Address mItem;

        public ViewHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            itemView = binding.getRoot();
            realName = binding.realName;
            mobile = binding.mobile;
            isDefault = binding.isDefault;
            address = binding.address;
            del = binding.del;
            edit = binding.edit;
            updated_at = binding.updatedAt;
        }
    }
}
