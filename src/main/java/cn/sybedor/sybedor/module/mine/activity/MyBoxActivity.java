/*
 * Shows three tabs over one fragment container and opens on the tab given by the index extra. Each
 * tab is a BoxDataFragment given its status string from CHANNEL_STATUS. initFragments fills
 * mFragments in tab order, reusing any fragments the FragmentManager restored under their tab
 * titles, and initMagicIndicator builds the tab strip. switchPages runs at start and on every tab
 * tap: it marks the tab, hides the other added fragments, and shows or adds the chosen one. The
 * order in initView matters, because switchPages needs both the fragment list and the attached
 * indicator.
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
import cn.sybedor.sybedor.module.mine.fragment.BoxDataFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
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

@Route(path = MyBoxActivity.AliPath)
public class MyBoxActivity extends BaseActivity implements View.OnClickListener {

    public static final String AliPath = "/mine/MyBoxActivity";
    /**
     * Tab titles, also used as fragment tags. CHANNEL_STATUS holds the matching status value at
     * the same position, so the two arrays must keep the same length and order.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待开盒", "已开盒"};
    private static final String[] CHANNEL_STATUS = new String[]{"-1", "1", "2"};
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private List<Fragment> mFragments = new ArrayList<Fragment>();

    @Autowired
    public int index;

    private ActivityMyOrderBinding binding;


    /**
     * Passes the starting tab as the index extra. An index outside 0 to 2 makes switchPages throw
     * when the screen opens.
     */
    public static void forward(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }


    MagicIndicator magicIndicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();

    }

    public void initView() {
        setTitle("我的盲盒");
        magicIndicator = binding.magicIndicator;

        initFragments();
        initMagicIndicator();
        switchPages(index);
    }


    /**
     * 初始化Fragments
     */
    public void initFragments() {
        for (int i = 0; i < CHANNELS.length; i++) {
            // After a recreation the tab fragments come back by their tags; they are kept, not
            // added a second time.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(CHANNELS[i]);
            // A restored fragment is already attached, so switchPages shows or hides it rather
            // than adding it.
            if (restored != null) {
                mFragments.add(restored);
                continue;
            }
            BoxDataFragment fragment = new BoxDataFragment();
            Bundle data = new Bundle();
            // Each new fragment gets its status through its arguments; for example, position 1
            // gets "1".
            data.putString(BoxDataFragment.PARAM_KEY, CHANNEL_STATUS[i]);
            fragment.setArguments(data);
            mFragments.add(fragment);
        }

    }

    /**
     * 初始化MagicIndicator
     */
    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // CHANNELS is a static final array that is never null, so the count is 3.
                return CHANNELS == null ? 0 : CHANNELS.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                indicator.setLineHeight(2.0f);
                indicator.setColors(getResources().getColor(R.color.ivory_deep));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_dark));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.ivory_deep));
                // dip2px converts 14 dp into pixels for the text size.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14.0));
                clipPagerTitleView.setPadding(40, 0, 40, 0);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching the indicator lets handlePageSelected in switchPages move it without a
        // ViewPager.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * 切换页面
     */
    public void switchPages(int index) {
        // Marks the tab in the indicator first, then builds a single transaction for the fragment
        // changes.
        mFragmentContainerHelper.handlePageSelected(index, false);
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        int size = mFragments == null ? 0 : mFragments.size();
        // Only fragments that are already added can be hidden; fragments not yet added are not in
        // the container.
        for (int i = 0; i < size; i++) {
            if (i == index) {
                continue;
            }
            Fragment fragment = mFragments.get(i);
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // Example with index 2: fragments 0 and 1 are hidden if added. Fragment 2 is shown, or on
        // its first visit added under the tag 已开盒 so that a recreated activity can find it.
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fragment_container, fragment, CHANNELS[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // though the change is lost if that saved state is later restored.
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }

    }


}
