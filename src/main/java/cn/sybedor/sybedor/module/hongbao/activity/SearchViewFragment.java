/*
 * Shows one paged list of search results inside SearchViewActivity, driven by pull-to-refresh and
 * load-more gestures. search(page) reads the keyword, the price range and the switch-indexed
 * options from the host activity and starts a request through ProductHttpUtil. It returns nothing;
 * results arrive later on the EventBus as a List of Message.Product and are handled by
 * onProductEvent on the main thread. The page field links the two paths: it tells the handler
 * whether to replace the list or append to it.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.databinding.LayoutListBinding;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.common.utils.ProductHttpUtil;
import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchViewFragment extends BaseFragment {

	/**
	 * Argument key for the status string. The value must hold an integer, because search parses it
	 * with Integer.parseInt to pick the product source.
	 */
	public static String PARAM_KEY = "status";
	private LayoutListBinding binding;
	RecyclerView recyclerView;
	private SmartRefreshLayout mRefreshLayout;
	List<Message.Product> productList = new ArrayList<>();
	SearchViewAdapter mySearchViewAdapter;
	RelativeLayout rlEmpty;
	/**
	 * Last page requested; it starts at 1 and refresh resets it to 1.
	 */
	int page = 1;
	private String status;
	ImageView loading;
	ObjectAnimator objectAnimator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Registration happens in every onCreateView, before any search can be issued from this
		// view.
		EventBus.getDefault().register(this);
		SmartRefreshLayout refreshLayout;
		Bundle bundle = getArguments();
		if (bundle != null) {
			status = bundle.getString(PARAM_KEY);
		}
		binding = LayoutListBinding.inflate(inflater, container, false);
		refreshLayout = binding.getRoot();
		recyclerView = binding.list;
		mRefreshLayout = binding.refreshLayout;
		rlEmpty = binding.empty;
		loading = binding.loading;
		// Loading spinner: one full turn every 3 s at constant speed, until results arrive.
		objectAnimator = ObjectAnimator.ofFloat(loading, "rotation", 0.0f, 359.0f);
		objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
		objectAnimator.setDuration(3000);
		objectAnimator.setInterpolator(new LinearInterpolator());
		objectAnimator.start();
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter starts with the fragment's own empty list; the first page-1 result replaces
		// it with the event's list.
		mySearchViewAdapter = new SearchViewAdapter(productList);
		recyclerView.setAdapter(mySearchViewAdapter);
		mySearchViewAdapter.setmItemClickCallback(new SearchViewAdapter.ItemClickCallback() {
			@Override
			public void onClick(Message.Product product) {
				// Details open through a ProductHttpUtil built for the tapped product's own type,
				// not for the fragment's status.
				new ProductHttpUtil(product.type).openProductDetail(getContext(), product, false);
			}
		});
		initView();
		return refreshLayout;
	}

	/**
	 * Gives 0 until onCreateView has created the adapter.
	 */
	public int getProductSize() {
		if (mySearchViewAdapter != null) {
			return mySearchViewAdapter.getProductSize();
		}
		return 0;
	}
	public void search(int page) {
		// loading is set only in onCreateView, so a search requested before the view exists is
		// dropped.
		if(loading == null){
			return;
		}
		// A fresh search restarts the spinner and turns load-more back on, since an empty page may
		// have turned it off.
		if (page == 1) {
			loading.setVisibility(View.VISIBLE);
			objectAnimator.start();
			mRefreshLayout.setEnableLoadMore(true);
		}
		// Stored before the request so that onProductEvent, when results arrive, knows whether
		// this was page 1.
		this.page = page;
		// The host must be a SearchViewActivity; switchIndex picks the matching entries from its
		// searchType, isZy and isCoupon arrays.
		new ProductHttpUtil(Integer.parseInt(status)).search(page,
			((SearchViewActivity)getActivity()).keyword.trim(),
			((SearchViewActivity) getActivity()).minPrice,
			((SearchViewActivity) getActivity()).maxPrice,
			((SearchViewActivity) getActivity()).searchType[((SearchViewActivity) getActivity()).switchIndex],
			((SearchViewActivity) getActivity()).isZy[((SearchViewActivity) getActivity()).switchIndex],
			((SearchViewActivity) getActivity()).isCoupon[((SearchViewActivity) getActivity()).switchIndex]
		);
	}

	public void initView() {
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				page = 1;
				search(page);
			}
		});
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// Incremented before the request: after pages 1 and 2 have loaded, load-more asks
				// for page 3.
				page++;
				search(page);
			}
		});
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onProductEvent(List<Message.Product> list) {
		// EventBus delivers each posted list to every registered subscriber of that type. A hidden
		// fragment ignores it, so results land only in the visible list.
		if (isHidden()) {
			return;
		}
		try {
			loading.clearAnimation();
			objectAnimator.cancel();
			loading.setVisibility(View.INVISIBLE);
			mRefreshLayout.finishRefresh();
			mRefreshLayout.finishLoadMore();
			// An empty page ends paging: load-more is turned off, and on page 1 the empty view is
			// shown as well.
			if (list.size() == 0) {
				if (page == 1) {
					rlEmpty.setVisibility(View.VISIBLE);
				}
				mRefreshLayout.setEnableLoadMore(false);
			} else {
				rlEmpty.setVisibility(View.INVISIBLE);
			}
			// Page 1 replaces the adapter's list with the event's list; later pages append to that
			// same list.
			if (page == 1) {
				mySearchViewAdapter.setItems(list);
			} else {
				mySearchViewAdapter.addItems(list);
			}
			// The adapter does not notify on its own, so the whole list is redrawn here.
			mySearchViewAdapter.notifyDataSetChanged();
		} catch (Exception e) {
		}
	}
}
