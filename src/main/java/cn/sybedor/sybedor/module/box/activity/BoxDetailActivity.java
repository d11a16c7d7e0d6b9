/*
 * Shows the goods of one blind box in a two-column grid, along with the odds of each goods type.
 * forward puts the Box into a bundle and opens this screen by its route path, and box is then read
 * back from the Intent. onCreate builds the views, starts a spinner and calls initView, which
 * fills in the rates and sends the detail request. The reply arrives as an HttpBean on EventBus at
 * onHttpEvent, which stops the spinner and the refresh and hands the new list to the adapter.
 * Pull-to-refresh sends the same request again.
 */
package cn.sybedor.sybedor.module.box.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityBoxDetailBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.box.activity.adapter.BoxDetailRecyclerViewAdapter;
import cn.sybedor.sybedor.module.box.bean.Box;
import cn.sybedor.sybedor.module.box.bean.Goods;
import cn.sybedor.sybedor.module.mine.activity.AboutUsActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 盲盒Activity
 */
@Route(path = BoxDetailActivity.AliPath)
public class BoxDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String AliPath = "/box/BoxDetailActivity";
    public static final int RESULTCODE = 101;
    /**
     * Must be set from the Intent before onCreate runs initView, which reads its rates and id.
     */
    public Box box;
    private ActivityBoxDetailBinding binding;

    RecyclerView recyclerView;
    List<Goods> goodsList   = new ArrayList<>();//商品列表
    ImageView   loading;
    ObjectAnimator animator;
    private SmartRefreshLayout mRefreshLayout;
    RelativeLayout rlEmpty;//没有获取到数据，显示此布局

    BoxDetailRecyclerViewAdapter myBoxDetailRecyclerViewAdapter;
    /**
     * Stores the Box under the "box" key that the Intent reader expects, so the two keys must
     * match.
     */
    public static void forward(Box box) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("box", box);
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initView sends the request, so the subscriber exists when the reply is
        // posted.
        EventBus.getDefault().register(this);
        binding =ActivityBoxDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView=findViewById(R.id.list);
        mRefreshLayout=findViewById(R.id.refreshLayout);
        loading = findViewById(R.id.loading);
        // Turns the loading icon through one rotation every 3000 ms at constant speed until
        // onHttpEvent or onDestroy cancels it.
        animator = ObjectAnimator.ofFloat(loading, "rotation", 0F, 359F);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        rlEmpty = findViewById(R.id.empty);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        // The adapter starts on the empty goodsList; later lists reach it through setItems.
        myBoxDetailRecyclerViewAdapter = new BoxDetailRecyclerViewAdapter(goodsList);
        recyclerView.setAdapter(myBoxDetailRecyclerViewAdapter);
        initView();
    }


    public void initView() {
        setTitle("全部商品");
        // parseDouble throws on a null or non-numeric rate; a rate such as "0.00" leaves rlKb at
        // its layout visibility.
        if (Double.parseDouble(box.getType0Rate())>0)
            binding.rlKb.setVisibility(View.VISIBLE);
        // stripTrailingZeros plus toPlainString trims each rate: "12.50" shows as "12.5%", and
        // "10.00" becomes 1E+1 and then "10%" rather than scientific form.
        binding.type0Rate.setText(new BigDecimal(box.getType0Rate()).stripTrailingZeros().toPlainString()+"%");
        binding.type1Rate.setText(new BigDecimal(box.getType1Rate()).stripTrailingZeros().toPlainString()+"%");
        binding.type2Rate.setText(new BigDecimal(box.getType2Rate()).stripTrailingZeros().toPlainString()+"%");
        binding.type3Rate.setText(new BigDecimal(box.getType3Rate()).stripTrailingZeros().toPlainString()+"%");
        binding.type4Rate.setText(new BigDecimal(box.getType4Rate()).stripTrailingZeros().toPlainString()+"%");
        loading.setVisibility(View.VISIBLE);
        //准备数据
        Api.getBoxDetail("", box.getId());
        mRefreshLayout.setEnableLoadMore(false);//不允许加载更多
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Repeats the first request; onHttpEvent calls finishRefresh to end the pull
                // indicator.
                Api.getBoxDetail("", box.getId());
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.rlAboutUs) {
            AboutUsActivity.forward();
        }
    }

    /**
     * Runs on the main thread so views can be touched; every HttpBean posted stops the spinner and
     * refresh, but only the getBoxDetail tag changes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        try {
            loading.clearAnimation();
            animator.cancel();
            loading.setVisibility(View.INVISIBLE);
            mRefreshLayout.finishRefresh();
            if (httpBean.getTag().equals("getBoxDetail")) {
                // Replaces goodsList with the freshly parsed list, which setItems then gives to
                // the adapter.
                goodsList = HttpUtil.jsonStrToBeanArray(httpBean.getData(), Goods.class);
                // An empty result shows rlEmpty; any exception, such as a null tag or data, is
                // caught and the previous list stays.
                if (goodsList.size() == 0)
                    rlEmpty.setVisibility(View.VISIBLE);
                else
                    rlEmpty.setVisibility(View.INVISIBLE);
                myBoxDetailRecyclerViewAdapter.setItems(goodsList);
                myBoxDetailRecyclerViewAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation once the activity is destroyed.
        animator.cancel();
    }
}
