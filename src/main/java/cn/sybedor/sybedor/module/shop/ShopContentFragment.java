/*
 * Shows one paged product list whose status comes from the "status" argument. Each request is
 * tagged "getTuijianProduct" plus that status, so instances with different statuses each react
 * only to their own replies in onHttpEvent. Page 1 replaces the adapter's items, and pages from
 * load-more are appended. The activities handed to the adapter come from the application cache or,
 * when that is empty, from a getAllActivity reply.
 */
package cn.sybedor.sybedor.module.shop;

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

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.databinding.LayoutListBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.common.utils.ProductHttpUtil;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.shop.adapter.ShopContentAdapter;
import cn.sybedor.sybedor.module.shop.bean.MyActivity;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopContentFragment extends BaseFragment {

    private int status;
    /**
     * Arguments key for the status. Without arguments, status keeps its default of 0.
     */
    public static String PARAM_KEY="status";

    private LayoutListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 监听注册
        EventBus.getDefault().register(this);
        //获取传来的参数
        Bundle extras = getArguments();
        if(extras!=null){
            status=extras.getInt(PARAM_KEY);
        }
        this.binding = LayoutListBinding.inflate(inflater, container, false);
        SmartRefreshLayout root = this.binding.getRoot();
        recyclerView=binding.list;
        mRefreshLayout = binding.refreshLayout;
        rlEmpty=binding.empty;

        loading = binding.loading;
        animator = ObjectAnimator.ofFloat(loading, "rotation", 0f, 359f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // allActivity starts empty, so the shared application list is taken. If that list is empty
        // too, a request goes out, and its reply updates the adapter in onHttpEvent, not this
        // field.
        if(allActivity.size()==0){
            allActivity= Application.sInstance.allActivity;
            if(allActivity.size()==0){
                //http 初始化
                Api.getAllActivity();
            }
        }

        // 构造 new RecyclerView 、绑定适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Later pages reach the adapter through setItems and addItems, not through the productList
        // reference passed here.
        shopContentAdapter = new ShopContentAdapter(productList,allActivity,status);
        recyclerView.setAdapter(shopContentAdapter);

        shopContentAdapter.setmItemClickCallback(new ShopContentAdapter.ItemClickCallback() {
            @Override
            public void onClick(Message.Product item) {
                // The product's type decides how ProductHttpUtil opens the detail page.
                new ProductHttpUtil(item.type).openProductDetail(getContext(),item,false);
            }
        });

        // Called after the adapter and views exist, since onHttpEvent uses them when the first
        // reply arrives.
        initView();

        return root;
    }

    private SmartRefreshLayout mRefreshLayout;

    List<Message.Product> productList = new ArrayList<>();
    List<MyActivity> allActivity = new ArrayList<>();
    /**
     * 1-based page number of the latest request. onHttpEvent reads it to choose between replacing
     * and appending.
     */
    int page=1;
    public void initView(){
        page=1;
        // The spinner was already started in onCreateView, so only its visibility is set here.
        loading.setVisibility(View.VISIBLE);
        Api.getTuijianProduct("getTuijianProduct"+status, page, status);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to page 1 and restarts the spinner that onHttpEvent cancelled.
                page=1;
                loading.setVisibility(View.VISIBLE);
                animator.start();
                Api.getTuijianProduct("getTuijianProduct"+status, page, status);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so that the reply is appended: after page 1, the
                // first load-more asks for page 2.
                page++;
                loading.setVisibility(View.VISIBLE);
                animator.start();
                Api.getTuijianProduct("getTuijianProduct"+status, page, status);
            }
        });
    }

    /**
     * 图标显示
     */
    ImageView loading;
    ObjectAnimator animator;

    RecyclerView recyclerView;
    RelativeLayout rlEmpty;
    ShopContentAdapter shopContentAdapter;

    /**
     * Main-thread handler for this list's replies and for the getAllActivity reply. Any exception,
     * such as a null tag or malformed JSON, is caught and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean data){
        try {
            // Matches only this instance's status: status 2 reacts to "getTuijianProduct2" and
            // ignores other lists.
            if(data.getTag().equals("getTuijianProduct"+status)){
                loading.clearAnimation();
                animator.cancel();
                loading.setVisibility(View.INVISIBLE);
                // Both indicators are finished because the reply does not record which gesture
                // started the request.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // The reply is a JSON object whose "list" field holds the product array.
                // productList then holds only this page.
                String list = JSON.parseObject(data.getData()).getString("list");
                productList = HttpUtil.jsonStrToBeanArray(list,Message.Product.class);
                // An empty page shows the empty view only when it is the first page, and it stops
                // load-more until a page with rows (page 1 after a refresh) turns it back on.
                if(productList.size()==0){
                    if(page==1) rlEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                }else {
                    rlEmpty.setVisibility(View.INVISIBLE);
                    mRefreshLayout.setEnableLoadMore(true);
                }
                if(page==1)
                    shopContentAdapter.setItems(productList);
                else
                    shopContentAdapter.addItems(productList);
                shopContentAdapter.notifyDataSetChanged();
            }else if(data.getTag().equals("getAllActivity")){
                // This local list shadows the field, so the field keeps its earlier value while
                // the adapter receives the new activities.
                List<MyActivity> allActivity = HttpUtil.jsonStrToBeanArray(data.getData(),MyActivity.class);
                shopContentAdapter.setActivitys(allActivity);
                shopContentAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){

        }
    }

}
