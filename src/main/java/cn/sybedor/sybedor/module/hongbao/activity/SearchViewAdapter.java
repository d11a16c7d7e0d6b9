/*
 * Binds a list of Message.Product entries into search-result rows of a RecyclerView and reports
 * row taps through an ItemClickCallback. The owner hands over the list through the constructor or
 * setItems, or appends with addItems. None of these notify the view, so the owner must call
 * notifyDataSetChanged afterwards. onCreateViewHolder records the parent's Context, which
 * onBindViewHolder later uses for drawables and image loading. Each bind fills the price, rebate
 * label, shop, sales, platform icon and tagged title from one product.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ItemSearchProductBinding;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.widget.TextViewAddTag;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class SearchViewAdapter extends RecyclerView.Adapter<SearchViewAdapter.ViewHolder> {
	/**
	 * Held by reference, not copied; addItems appends into whatever list was last given, so that
	 * list must be mutable.
	 */
	private List<Message.Product> mValues;
	private ItemClickCallback mItemClickCallback;
	/**
	 * Set from the parent in onCreateViewHolder, which always runs before a holder is first bound,
	 * so binding can use it.
	 */
	private Context mContext;

	public SearchViewAdapter(List<Message.Product> datas) {
		this.mValues = datas;
	}


	public void setmItemClickCallback(ItemClickCallback mItemClickCallback) {
		this.mItemClickCallback = mItemClickCallback;
	}

	/**
	 * Count for callers that gives 0 when no list has been set.
	 */
	public int getProductSize() {
		if (mValues != null) {
			return mValues.size();
		}
		return 0;
	}

	public void setItems(List<Message.Product> items) {
		this.mValues = items;
	}

	/**
	 * Appends to the held list itself, so the caller's list grows too; call notifyDataSetChanged
	 * afterwards.
	 */
	public void addItems(List<Message.Product> items) {
		this.mValues.addAll(items);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		mContext = viewGroup.getContext();
		return new ViewHolder(ItemSearchProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.mItem = mValues.get(position);
		// Rounds to two decimals, then drops trailing zeros: 12.50 shows as 12.5, and 10.00, which
		// stripTrailingZeros turns into 1E+1, prints as 10 through toPlainString.
		BigDecimal money = new BigDecimal(String.format(Locale.US, "%.2f", holder.mItem.getPrice())).stripTrailingZeros();
		holder.price.setText(money.toPlainString());
		// The rebate label shows only when the rebate is above 0.01. INVISIBLE rather than GONE
		// keeps the row layout the same whether or not it shows.
		if (holder.mItem.getCos_fee() > 0.01) {
			holder.fanPrice.setVisibility(View.VISIBLE);
			BigDecimal fan = new BigDecimal(String.format(Locale.US, "%.2f", holder.mItem.getCos_fee())).stripTrailingZeros();
			holder.fanPrice.setText("返:¥" + fan.toPlainString());
		} else {
			holder.fanPrice.setVisibility(View.INVISIBLE);
		}

		holder.shopName.setText(holder.mItem.getShop_name());
		holder.sales.setText("已售" + holder.mItem.getSales());
		String tagString = "";
		String maiString = "";
		// These defaults apply when no tag applies; only the special shop-name case under type 1
		// changes the tag colour.
		int tagColor = R.color.img1;
		// The type picks the platform icon. A type outside 0 to 3 sets no icon, so a recycled
		// holder keeps the icon of the product it showed before.
		if(holder.mItem.getType() == 0){
			holder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_douyin));
		}else if(holder.mItem.getType() == 1){
			// When isZy is 1, the row gets a tag and the alternate icon; otherwise it gets the
			// plain icon and no tag.
			if(holder.mItem.isZy == 1){
				if(holder.mItem.shop_name.equals("天猫超市")){
					tagString = "天猫超市";
					tagColor = R.color.img6;
				}else{
					tagString = "天猫";
				}
				holder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tm_new));
			}else{
				holder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tb_new));
			}
		}else if(holder.mItem.getType() == 2){
			if(holder.mItem.isZy == 1) {
				tagString = "自营";
			}
			holder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_jd_new));
		}else if(holder.mItem.getType() == 3){
			holder.typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pdd_new));
		}
		// The coupon amount is truncated to whole units, so 5.8 gives 5 in the text; amounts below
		// 1 add no coupon text.
		if (holder.mItem.coupon_amount >= 1) {
			maiString = (int) holder.mItem.coupon_amount + "元券";
		}
		TextViewAddTag.setTagStringReturnText(holder.title, holder.mItem.getTitle(), tagColor, tagString, R.color.img2, maiString, 9);
		ImageLoader.displayRoundedCorner(mContext, holder.mItem.getCover(), holder.cover);
		// A new listener is set on every bind. It reads holder.mItem at tap time, so it reports
		// the product currently bound to that row.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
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

	/**
	 * Caches the binding's views so each bind avoids looking them up; mItem is the product last
	 * bound to this row.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public View itemView;
		public Message.Product mItem;
		public TextView title;
		public TextView shopName;
		public TextView price;
		public TextView fanPrice;
		public ImageView cover;
		public ImageView typeImage;
		public TextView sales;

		public ViewHolder(ItemSearchProductBinding binding) {
			super(binding.getRoot());
			this.itemView = binding.getRoot();

			this.title = binding.title;
			this.shopName = binding.shopName;
			this.price = binding.price;
			this.fanPrice = binding.fanPrice;
			this.cover = binding.cover;
			this.typeImage = binding.typeImage;
			this.sales = binding.sales;
		}


	}


	/**
	 * An abstract class, not an interface, so callers subclass it anonymously, as
	 * SearchViewFragment does.
	 */
	public abstract static class ItemClickCallback {
		public abstract void onClick(Message.Product product);
	}


}
