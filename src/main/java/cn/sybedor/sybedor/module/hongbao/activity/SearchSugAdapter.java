/*
 * Shows a list of suggestion strings in a RecyclerView, one ItemSearchKeyBinding row each. A tap
 * on a row passes that row's string to the callback, if one is set.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.databinding.ItemSearchKeyBinding;

import java.util.ArrayList;

public class SearchSugAdapter extends RecyclerView.Adapter<SearchSugAdapter.ViewHolder> {

  private ArrayList<String> mValues;
  private ItemClickCallback mItemClickCallback;
  private Context mContext;
  public SearchSugAdapter(ArrayList<String> items) {
    mValues = items;
  }
  public void setmItemClickCallback(ItemClickCallback mItemClickCallback) {
    this.mItemClickCallback = mItemClickCallback;
  }
  /**
   * Swaps in the list reference without telling the RecyclerView. Callers must notify the adapter
   * themselves before the new rows appear.
   */
  public void setItems(ArrayList<String> items) {
    mValues = items;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    return new ViewHolder(ItemSearchKeyBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    // The string is kept on the holder so the click listener reports whatever item the row is
    // bound to now, not a captured position.
    holder.mItem = mValues.get(position);
    holder.sug.setText(holder.mItem);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap with no callback set does nothing.
        if (mItemClickCallback != null) {
          mItemClickCallback.onClick(holder.mItem);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mValues.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public TextView sug;
    public String mItem;

    public ViewHolder(ItemSearchKeyBinding binding) {
      super(binding.getRoot());
      itemView = binding.getRoot();
      sug = binding.sug;
    }
  }
  /**
   * The callback receives the tapped suggestion text.
   */
  public static abstract class ItemClickCallback {
    public abstract void onClick(String item);
  }

}
