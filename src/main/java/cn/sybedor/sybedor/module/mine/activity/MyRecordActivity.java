/*
 * Shows a record screen with three tabs: income and expense details, incoming funds and
 * withdrawals. Each tab is a different fragment class that gets a status string as its argument.
 * onCreate inflates the same generated binding class the order screen uses, then initView builds
 * the fragment list, wires the MagicIndicator title strip and selects the tab in the index field.
 * A title click calls switchPages, which moves the indicator through the shared
 * FragmentContainerHelper and swaps the visible fragment in one transaction. Titles, status
 * strings and fragments line up by position, and the titles also serve as fragment tags.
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
import cn.sybedor.sybedor.module.mine.fragment.BillLogFragment;
import cn.sybedor.sybedor.module.mine.fragment.WaitMoneyLogFragment;
import cn.sybedor.sybedor.module.mine.fragment.WithdrawLogFragment;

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
 * 记录中心
 */
public class MyRecordActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyOrderBinding binding;
    /**
     * ARouter route path that forward opens.
     */
    public static final String AliPath = "/mine/MyRecordActivity";
    /**
     * Titles double as fragment tags, so each must be unique; position i matches CHANNEL_STATUS[i]
     * and the fragment built for i.
     */
    private static final String[] CHANNELS = new String[]{"收支明细", "即将到帐","提现记录"};
    /**
     * Status for each tab, e.g. "提现记录" at position 2 gets "3".
     */
    private static final String[] CHANNEL_STATUS = new String[]{"1","2","3"};
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    MagicIndicator magicIndicator;
    public int index;

    /**
     * The tab position travels under the key "index"; only 0, 1 or 2 name a tab.
     */
    public static void forward(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply magicIndicator and the fragment_container id that switchPages
        // adds into.
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * The indicator must be assigned before initMagicIndicator, and both the list and the
     * indicator must be set up before switchPages.
     */
    public void initView() {
        setTitle("记录中心");
        magicIndicator = binding.magicIndicator;
        initFragments();
        initMagicIndicator();
        // Reads the index field, which is 0 unless assigned before this point, so "收支明细" shows
        // first by default.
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
            // Each position needs its own branch. A title with no branch would add no fragment,
            // leaving mFragments shorter than CHANNELS, and switchPages would throw
            // IndexOutOfBoundsException for that tab.
            if (i==0){
                BillLogFragment billLogFragment = new BillLogFragment();
                Bundle bundle = new Bundle();
                // Each fragment class is given the status under its own PARAM_KEY constant.
                bundle.putString(BillLogFragment.PARAM_KEY, CHANNEL_STATUS[i]);
                billLogFragment.setArguments(bundle);
                mFragments.add(billLogFragment);
            }else if (i==1){
                WaitMoneyLogFragment waitMoneyLogFragment = new WaitMoneyLogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(WaitMoneyLogFragment.PARAM_KEY, CHANNEL_STATUS[i]);
                waitMoneyLogFragment.setArguments(bundle);
                mFragments.add(waitMoneyLogFragment);
            }else if (i==2){
                // Like the other branches, the fragment is only built here; switchPages adds it on
                // first selection.
                WithdrawLogFragment withdrawLogFragment = new WithdrawLogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(WithdrawLogFragment.PARAM_KEY, CHANNEL_STATUS[i]);
                withdrawLogFragment.setArguments(bundle);
                mFragments.add(withdrawLogFragment);
            }
        }
    }

    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from CHANNELS, so the titles and the three branches above
                // must stay the same length.
                return CHANNELS.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(2);
                indicator.setColors(getResources().getColor(R.color.ivory_deep));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                // 14 dp converted to pixels for the current density.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_dark));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.ivory_deep));
                clipPagerTitleView.setPadding(40, 0, 40, 0);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter's final index parameter, not the activity field, so each
                        // title keeps its own position.
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Lets handlePageSelected move this indicator directly, with no ViewPager involved.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    public void switchPages(int index){
        // Moves the indicator to the tab without a smooth scroll.
        mFragmentContainerHelper.handlePageSelected(index,false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0, j = mFragments.size(); i < j; i++) {
            if (i != index) {
                Fragment fragment = mFragments.get(i);
                // Tabs never opened have no added fragment and are skipped. Hidden fragments keep
                // their state for a later show.
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // Added with its title as tag so a recreated activity can look it up again.
            transaction.add(R.id.fragment_container, fragment, CHANNELS[index]);
        }
        // Commits even if the activity state is already saved; such a switch may then be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }
}
