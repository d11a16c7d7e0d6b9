/*
 * Shows the order list as five tabs with a MagicIndicator title strip above a fragment container,
 * each tab backed by an OrderFragment that gets a status string as its argument. onCreate inflates
 * the layout and calls initView, which builds the fragment list in tab order, wires the indicator
 * and selects the tab held in the index field. A title click calls switchPages. That method moves
 * the indicator through the shared FragmentContainerHelper and, in one transaction, shows the
 * chosen fragment and hides the rest. CHANNELS, CHANNEL_STATUS and mFragments line up by position,
 * and the titles double as fragment tags.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityMyOrderBinding;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.mine.fragment.OrderFragment;

import com.alibaba.android.arouter.launcher.ARouter;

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

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyOrderBinding binding;
    /**
     * Route path that forward hands to ARouter to open this screen.
     */
    public static final String AliPath = "/mine/MyOrderActivity";
    /**
     * Tab titles, also used as fragment tags by initFragments and switchPages, so they must stay
     * distinct; position i here pairs with CHANNEL_STATUS[i] and mFragments.get(i).
     */
    private static final String[] CHANNELS = new String[]{"全部", "待付款", "待发货", "待收货","已完成"};
    /**
     * Status argument for the fragment at the same position, e.g. the third tab "待发货" gets "1".
     */
    private static final String[] CHANNEL_STATUS = new String[]{"-1","0","1","2","3"};
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    MagicIndicator magicIndicator;
    public int index;

    /**
     * Stores the tab position under the key "index" and navigates by the route path; a valid tab
     * is 0 to 4, since switchPages indexes the fragment list with it.
     */
    public static void forward(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Order matters: magicIndicator must be set before initMagicIndicator uses it, and the
     * fragment list and attached indicator must both exist before switchPages reads them.
     */
    public void initView() {
        setTitle("我的订单");
        magicIndicator = binding.magicIndicator;
        initFragments();
        initMagicIndicator();
        // Uses the index field; its default of 0 selects the first tab "全部".
        switchPages(index);
    }

    public void initFragments(){
        for (int i = 0; i < CHANNELS.length; i++) {
                // After a recreation the tab fragments come back by their tags; they are kept, not
                // added a second time.
                Fragment restored = getSupportFragmentManager().findFragmentByTag(CHANNELS[i]);
                if (restored != null) {
                    mFragments.add(restored);
                    continue;
                }
                // Fragments are only created here; switchPages adds each one to the container the
                // first time its tab is chosen.
                OrderFragment orderFragment = new OrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString(OrderFragment.PARAM_KEY, CHANNEL_STATUS[i]);
                orderFragment.setArguments(bundle);
                mFragments.add(orderFragment);
        }
    }

    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line spans the full width of the selected title, 2 high, in ivory_deep.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(2);
                indicator.setColors(getResources().getColor(R.color.ivory_deep));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                // dip2px converts 14 dp to pixels for this screen's density before it is used as
                // the text size.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_dark));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.ivory_deep));
                clipPagerTitleView.setPadding(40, 0, 40, 0);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This index is the adapter's title position, which shadows the activity
                        // field, so each title opens its own tab.
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected in switchPages drive the indicator without a
        // ViewPager.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    public void switchPages(int index){
        // false selects the tab without a smooth scroll.
        mFragmentContainerHelper.handlePageSelected(index,false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0, j = mFragments.size(); i < j; i++) {
            if (i != index) {
                Fragment fragment = mFragments.get(i);
                // Only fragments already in the manager are hidden; unvisited tabs have none yet.
                // Hiding rather than removing keeps their views and state for a later show.
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // First visit: the fragment is added under its title tag, which is how initFragments
            // finds it again after a recreation.
            transaction.add(R.id.fragment_container, fragment, CHANNELS[index]);
        }
        // commitAllowingStateLoss lets the switch run even after the activity state is saved, at
        // the cost that such a change may not be restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the rlAboutUs id is matched, opening the about screen; other clicks get just the
        // base class handling.
        if (v.getId() == R.id.rlAboutUs) {
            AboutUsActivity.forward();
        }
    }
}
