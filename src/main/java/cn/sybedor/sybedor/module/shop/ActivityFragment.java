/*
 * Shows a list of activities split into two tabs, where each tab lists the entries whose getType()
 * equals that tab's status value. The full list comes from the application-wide allActivity cache.
 * When that cache is empty, it comes from an Api.getAllActivity() request whose reply arrives
 * through EventBus at onHttpEvent. Both paths end in switchPages, which refills useActivity in
 * place for the adapter that wraps it. A spinner started in initView keeps turning until data is
 * present.
 */
package cn.sybedor.sybedor.module.shop;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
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
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.FragmentActivityBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.hongbao.activity.SearchViewActivity;
import cn.sybedor.sybedor.module.shop.adapter.MyActivityViewAdapter;
import cn.sybedor.sybedor.module.shop.bean.MyActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityFragment extends BaseFragment {

    /**
     * Rows for the current tab. The adapter holds this same list, so switchPages clears and
     * refills it instead of replacing it.
     */
    List<MyActivity> useActivity = new ArrayList<>();

    private FragmentActivityBinding binding;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        this.binding = FragmentActivityBinding.inflate(inflater, container, false);
        View root = this.binding.getRoot();
        initView();
        // allActivityList is null only on the first view creation. If the view is created again on
        // the same instance, the kept list is filtered straight away.
        if(allActivityList==null){
            // The field now refers to the shared application list itself. Even when that list is
            // empty, the field stops being null, so onHiddenChanged will not send another request.
            allActivityList=Application.sInstance.allActivity;
            if(allActivityList.size()==0){
                //http 初始化
                Api.getAllActivity();
            }else {
                // Data is already present, so the spinner started in initView is stopped and
                // hidden before the current tab is filtered.
                loading.clearAnimation();
                animator.cancel();
                loading.setVisibility(View.INVISIBLE);
                switchPages(switchIndex);
            }
        }else {
            loading.clearAnimation();
            animator.cancel();
            loading.setVisibility(View.INVISIBLE);
            switchPages(switchIndex);
        }

        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again with no list assigned yet, it asks for the activities again;
        // onHttpEvent handles the reply.
        if(!hidden){
            if(allActivityList==null){
                //http 初始化
                Api.getAllActivity();
            }
        }
    }

    /**
     * 图标显示
     */
    ImageView loading;
    /**
     * Turns the loading icon from 0 to 359 degrees every 3000 ms, linearly and without end, until
     * it is cancelled when data is shown.
     */
    ObjectAnimator animator;

    /**
     * initMagicIndicator must run before switchPages(switchIndex) because switchPages drives the
     * helper attached there. The adapter does not exist yet, so that call only selects the tab.
     */
    public void initView(){
        magicIndicator = binding.magicIndicator;
        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchViewActivity.forward();
            }
        });
        magicIndicator=binding.magicIndicator;
        initMagicIndicator();
        switchPages(switchIndex);

        recyclerView=binding.list;
        mRefreshLayout = binding.refreshLayout;
        // Pull-to-refresh and automatic load-more are off because the whole list arrives in one
        // request and tabs only filter it locally.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        rlEmpty=binding.empty;

        loading=binding.loading;
        animator = ObjectAnimator.ofFloat(loading, "rotation", 0f, 359f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        // 构造 new RecyclerView 、绑定适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps useActivity. The switchPages call above ran while this adapter was
        // still null, so it skipped notifying.
        myActivityViewAdapter = new MyActivityViewAdapter(useActivity);
        recyclerView.setAdapter(myActivityViewAdapter);
    }
    RecyclerView recyclerView;
    RelativeLayout rlEmpty;
    MyActivityViewAdapter myActivityViewAdapter;


    /**
     * Tab titles, index-aligned with CHANNEL_STATUS: tab i lists activities whose type equals
     * CHANNEL_STATUS[i], so tab 1 shows type 1.
     */
    private static final String[] CHANNELS = new String[] {"美团", "饿了么"};
    private static final int[] CHANNEL_STATUS = new int[] {0, 1};

    MagicIndicator magicIndicator;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Public so the arguments injector can set it. It must be 0 or 1 to index CHANNEL_STATUS.
     */
    public int switchIndex=0;//初始页签
    public List<MyActivity> allActivityList;

    /**
     * Builds one clipped title per CHANNELS entry with a full-width 2 px line. It attaches the
     * indicator to mFragmentContainerHelper so that handlePageSelected in switchPages moves the
     * highlight.
     */
    public void initMagicIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 13));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_dark));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.ivory_deep));
                clipPagerTitleView.setPadding(40,0,40,0);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //用recyclerview切换item页面
                        switchPages(index);
                    }
                });

                return clipPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(2);
                indicator.setColors(getResources().getColor(R.color.ivory_deep));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Selects the tab without smooth scrolling, stores the index, and rebuilds useActivity from
     * allActivityList. For example, with entry types [0, 1, 1] and index 1, useActivity ends with
     * the two type-1 entries. A null or empty list leaves the tab with no rows.
     */
    public void switchPages(int index){
        mFragmentContainerHelper.handlePageSelected(index,false);
        switchIndex = index;
        useActivity.clear();
        if(allActivityList!=null&&allActivityList.size()>0){
            for(MyActivity myActivity : allActivityList){
                if(myActivity.getType()== CHANNEL_STATUS[switchIndex]){
                    useActivity.add(myActivity);
                }
            }
        }
        // Null during the first call from initView, before the adapter exists.
        if(myActivityViewAdapter!=null){
            myActivityViewAdapter.setItems(useActivity);
            myActivityViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread because it touches views, and it handles only the getAllActivity
     * reply. A null tag or a parse failure is caught and dropped, which leaves the shown rows as
     * they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean data){
        try {
            if(data.getTag().equals("getAllActivity")){
                loading.clearAnimation();
                animator.cancel();
                loading.setVisibility(View.INVISIBLE);
                allActivityList = HttpUtil.jsonStrToBeanArray(data.getData(),MyActivity.class);
                switchPages(switchIndex);
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView, stops the endless spinner and releases the
        // binding.
        EventBus.getDefault().unregister(this);
        animator.cancel();
        this.binding = null;
    }
}
