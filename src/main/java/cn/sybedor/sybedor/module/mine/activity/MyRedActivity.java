/*
 * Shows red packets as four tabs, each a RedFragment given a status string as its argument, under
 * a MagicIndicator title strip. onCreate inflates the layout and calls initView, which fills the
 * fragment list in tab order, sets up the indicator and selects the tab held in the index field.
 * Title clicks go through switchPages, which updates the indicator via the shared
 * FragmentContainerHelper and shows one fragment while hiding the rest. Titles, statuses and
 * fragments correspond by position, and titles serve as fragment tags.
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
import cn.sybedor.sybedor.module.mine.fragment.RedFragment;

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
 * 我的红包
 */
public class MyRedActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyOrderBinding binding;
    /**
     * Path that forward navigates to through ARouter.
     */
    public static final String AliPath = "/mine/MyRedActivity";
    /**
     * Titles are also the fragment tags, so they must not repeat; position i pairs with
     * CHANNEL_STATUS[i].
     */
    private static final String[] CHANNELS = new String[]{"全部", "待开奖", "未中奖","已中奖"};
    /**
     * Status per tab, e.g. "未中奖" at position 2 gets "1".
     */
    private static final String[] CHANNEL_STATUS = new String[]{"-1","0","1","2"};
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    MagicIndicator magicIndicator;
    public int index;

    /**
     * Passes the tab position as "index"; a valid tab is 0 to 3, since switchPages indexes the
     * fragment list with it.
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
     * The indicator field must be set before initMagicIndicator runs, and the fragments and
     * indicator must both exist before switchPages.
     */
    public void initView() {
        setTitle("我的红包");
        magicIndicator = binding.magicIndicator;
        initFragments();
        initMagicIndicator();
        // With the index field at its default 0, the "全部" tab is selected.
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
                // Created but not added; switchPages adds it the first time its tab is picked.
                RedFragment redFragment = new RedFragment();
                Bundle bundle = new Bundle();
                bundle.putString(RedFragment.PARAM_KEY, CHANNEL_STATUS[i]);
                redFragment.setArguments(bundle);
                mFragments.add(redFragment);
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
                // The indicator line matches the selected title's full width.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(2);
                indicator.setColors(getResources().getColor(R.color.ivory_deep));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                // The text size is 14 dp converted to pixels.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_dark));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.ivory_deep));
                clipPagerTitleView.setPadding(40, 0, 40, 0);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the title's position from the adapter, not the activity field.
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching lets switchPages drive this indicator through handlePageSelected.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    public void switchPages(int index){
        // false skips the smooth scroll to the selected title.
        mFragmentContainerHelper.handlePageSelected(index,false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0, j = mFragments.size(); i < j; i++) {
            if (i != index) {
                Fragment fragment = mFragments.get(i);
                // Only already-added fragments are hidden; hiding rather than removing keeps their
                // state.
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }

        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The first selection adds the fragment with its title tag so initFragments can find
            // it after a recreation.
            transaction.add(R.id.fragment_container, fragment, CHANNELS[index]);
        }
        // Commits even after the state is saved; the change may then not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only rlAboutUs is matched, opening the about screen.
        if (v.getId() == R.id.rlAboutUs) {
            AboutUsActivity.forward();
        }
    }
}
