/*
 * Shows a shop screen as a strip of four channel tabs over a container that holds one
 * ShopContentFragment per channel. onCreateView inflates the binding and calls initView, which
 * wires the search bar, builds the fragments, builds the tab strip and selects tab 0. Tapping a
 * tab title calls switchPages, which moves the indicator through FragmentContainerHelper and hides
 * or shows fragments in R.id.fragment_container. The tab position, the CHANNELS index, the
 * CHANNEL_STATUS index and the mFragments index all refer to the same channel.
 */
package cn.sybedor.sybedor.module.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.FragmentShop2Binding;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.hongbao.activity.SearchViewActivity;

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
 * A simple {@link Fragment} subclass.
 */
public class ShopFragment2 extends BaseFragment{


    /**
     * CHANNELS supplies the tab titles and the tab count; CHANNEL_STATUS is read at the same
     * index, so both arrays must keep the same length.
     */
    private  static final String[] CHANNELS = new String[]{"淘宝", "京东", "拼多多", "抖音"};
    /**
     * Each value becomes the argument of the content fragment at that index; for example, tab 3
     * gets status 0 and tab 0 gets status 1.
     */
    private  static final int[] CHANNEL_STATUS = new int[]{1,2,3,0};

    private FragmentShop2Binding binding;

    MagicIndicator magicIndicator;
    private ProgressBar progressBar;
    /**
     * Drives the indicator's selected position from switchPages, since no pager is attached to
     * move it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Filled in tab order by initFragments, so position i here is the page for title i.
     */
    private List<Fragment> mFragments = new ArrayList<>();


    public ShopFragment2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentShop2Binding.inflate(inflater,container,false);
        View root = binding.getRoot();

        //Fragment标签
        initView();
        return root;
    }

    /**
     * The order matters: switchPages(0) reads mFragments and the attached indicator, so
     * initFragments and initMagicIndicator must run first, and the binding must already be
     * inflated.
     */
    public void initView(){
        magicIndicator = binding.magicIndicator;

        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchViewActivity.forward();
            }
        });
        initFragments();
        initMagicIndicator();
        switchPages(0);
    }

    /**
     * index must be between 0 and mFragments.size() - 1, or mFragments.get throws. Fragments are
     * added only the first time their tab is chosen; after that they are only hidden or shown, so
     * each keeps its view and state.
     */
    public void switchPages(int index) {
        mFragmentContainerHelper.handlePageSelected(index, false);

        FragmentManager manager;
        // Uses the static MainActivity's fragment manager and falls back to the host activity's if
        // that access throws. Either way the pages go into an activity-level manager, not this
        // fragment's child manager.
        try {
            manager = MainActivity.mainActivity.getSupportFragmentManager();
        }catch (Exception e){
            manager = getActivity().getSupportFragmentManager();
        }

        FragmentTransaction ft = manager.beginTransaction();
        for (int i = 0, j = mFragments.size(); i < j; i++) {
            if (i == index) {
                continue;
            }

            Fragment fragment = mFragments.get(i);
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }

        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fragment_container, fragment);
        }

        // Allows the commit even after the activity has saved its state, at the cost that this
        // change may be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }


    /**
     * Creates one content fragment per channel and passes that channel's status code under
     * ShopContentFragment.PARAM_KEY.
     */
    public void initFragments(){
        for (int i = 0; i < CHANNELS.length; i++) {
            ShopContentFragment contentFragment=new ShopContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ShopContentFragment.PARAM_KEY,CHANNEL_STATUS[i]);
            contentFragment.setArguments(bundle);
            mFragments.add(contentFragment);
        }
    }

    /**
     * The adapter builds titles and the line indicator on demand. Attaching the helper after
     * setNavigator lets switchPages move the selection.
     */
    public void initMagicIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        commonNavigator.setAdapter(new CommonNavigatorAdapter()  {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator=new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the line span the full width of the selected title.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(2);//指示器高度
                indicator.setColors(getResources().getColor(R.color.ivory_deep));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView=new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_dark));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.ivory_deep));
                // The 13 dp size is converted to pixels before it is passed to the title view.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context,13.0));
                clipPagerTitleView.setPadding(40,0,40,0);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the captured tab position, so it also selects the fragment at
                        // that position.
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept reachable through this
        // field.
        binding = null;
    }
}
