/*
 * Shows the app's boxes in a pager and lets the user open or buy the one in view. A two-tab strip
 * at the top switches between the application's free and paid lists. setBoxType points
 * selectedBoxList, the pager adapter and the lower per-box tab strip at the chosen list.
 * selectIndex is kept in step by page swipes, tab clicks and the arrow buttons, and it picks the
 * box whose price, tip and open button setViewDetail draws. Server work goes out through Api calls
 * and comes back as EventBus HttpBean events, which onHttpEvent sorts by tag to refresh the open
 * count, start the open animation, show payment or reload the lists.
 */
package cn.sybedor.sybedor.module.box;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.FragmentBoxBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.box.activity.OpenBoxAnimActivity;
import cn.sybedor.sybedor.module.box.adapter.BoxShowRecyclerViewAdapter;
import cn.sybedor.sybedor.module.box.bean.Box;
import cn.sybedor.sybedor.module.box.bean.BoxLogOpen;
import cn.sybedor.sybedor.module.box.utils.MagicTabView;
import cn.sybedor.sybedor.module.common.activity.ShareActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.module.common.dialog.PayDialog;
import cn.sybedor.sybedor.utils.DensityUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoxFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null from onDestroyView on; every method that draws reaches the views through it.
     */
    private FragmentBoxBinding binding;


    /**
     * Lower tab strip with one title per box in selectedBoxList, highlighted through
     * mFragmentContainerHelper.
     */
    MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    /**
     * Moves the lower strip's highlight; both the pager callback and the tab title clicks call
     * handlePageSelected on it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Position of the shown box inside selectedBoxList. It carries over when setBoxType swaps
     * lists, so code that reads it either checks it against the size or sits inside a catch.
     */
    private int selectIndex = 0;
    private ViewPager2 mViewPager;
    MagicIndicator magicIndicatorTop;
    /**
     * Drives the highlight of the top free/paid strip, kept apart from mFragmentContainerHelper so
     * each strip holds its own selection.
     */
    private FragmentContainerHelper mFragmentContainerHelperTop = new FragmentContainerHelper();

    /**
     * After setBoxType this is the very list object held by Application, not a copy, so
     * setCanOpenTimes and setOpenButtonText change the shared Box objects.
     */
    public List<Box> selectedBoxList = new ArrayList<>();
    /**
     * Built when the fragment object is constructed, so Application.sInstance must already exist;
     * setBoxType later hands it the selected list.
     */
    private BoxShowRecyclerViewAdapter mBoxPagerAdapter = new BoxShowRecyclerViewAdapter(Application.sInstance.freeBoxList);
    private CommonNavigatorAdapter mCommonNavigatorAdapter;
    /**
     * Titles of the top strip; index 0 stands for the free list and index 1 for the paid list,
     * because the click handler passes index == 0 to setBoxType.
     */
    private static final String[] CHANNELS_TOP = new String[]{"免费盲盒", "惊喜盲盒"};


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Registered before any Api call below so that replies posted as HttpBean events reach
        // onHttpEvent.
        EventBus.getDefault().register(this);
        binding = FragmentBoxBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        mViewPager = binding.viewPager;
        mViewPager.setAdapter(mBoxPagerAdapter);

        // A swipe, an arrow click and a tab click all end here through the pager, which keeps the
        // lower highlight, the detail area and the server open count in step with the page.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                try {
                    selectIndex = position;
                    mFragmentContainerHelper.handlePageSelected(selectIndex);
                    setViewDetail();
                    // Asks for the open count of the newly shown box; the answer arrives in
                    // onHttpEvent under the tag getFreeBoxOpenType. An empty list makes get throw,
                    // and the catch drops it.
                    Api.getFreeBoxOpenType("", selectedBoxList.get(selectIndex).getId());

                } catch (Exception ignored) {

                }


            }
        });

        // Runs after the pager and its callback exist, because setBoxType inside initView
        // refreshes the pager adapter.
        initView();
        return root;
    }


    /**
     * Redraws the area under the pager for the box at selectIndex. The arrows hide at each end:
     * with three boxes, index 0 hides the left one and index 2 the right one, and a single box
     * hides both. Nothing here catches errors; every shown caller wraps it in a try.
     */
    public void setViewDetail() {
        if (selectIndex == 0) {
            binding.leftArrow.setVisibility(View.INVISIBLE);
        } else {
            binding.leftArrow.setVisibility(View.VISIBLE);
        }
        if (selectIndex == selectedBoxList.size() - 1) {
            binding.rightArrow.setVisibility(View.INVISIBLE);
        } else {
            binding.rightArrow.setVisibility(View.VISIBLE);
        }
        // The price is a string parsed as a double: "0" or "0.00" shows the free label, and "9.9"
        // shows ¥9.9. Text that does not parse throws NumberFormatException to the caller's catch.
        if (Double.parseDouble(selectedBoxList.get(selectIndex).getPrice()) > 0) {
            binding.price3.setText("¥" + selectedBoxList.get(selectIndex).getPrice());
        } else {
            binding.price3.setText("¥免费");
        }

        binding.boxTip.setText(selectedBoxList.get(selectIndex).getTip());
        binding.btnOpenBox.setText(selectedBoxList.get(selectIndex).getOpenButtonText());

        // Backgrounds are checked in order: any open times left gives red, otherwise a boxType of
        // 11 or above gives gray, otherwise the default. Example: boxType 12 with 0 times is gray,
        // and boxType 5 with 0 times is the default.
        if (selectedBoxList.get(selectIndex).getCanOpenTimes() > 0) {
            binding.btnOpenBox.setBackground(getResources().getDrawable(R.drawable.button_box_red_selector));
        } else if (selectedBoxList.get(selectIndex).getBoxType() >= 11) {
            binding.btnOpenBox.setBackground(getResources().getDrawable(R.drawable.button_box_gray_selector));
        } else {
            binding.btnOpenBox.setBackground(getResources().getDrawable(R.drawable.button_box_selector));
        }

    }




    /**
     * Both tab strips must be built before setBoxType(true), since setBoxType only refreshes the
     * lower strip once mCommonNavigatorAdapter and commonNavigator are set.
     */
    public void initView() {
        // Loaded from the app's assets; createFromAsset throws if the font file cannot be found.
        Typeface mFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/title_font.ttf");
        binding.btnOpenBox.setTypeface(mFace);
        binding.btnPlayMethod.setTypeface(mFace);
        binding.price3.setTypeface(mFace);
        binding.leftArrow.setOnClickListener(this);
        binding.rightArrow.setOnClickListener(this);


        magicIndicator = binding.magicIndicator;

        magicIndicatorTop = binding.magicIndicatorTop;
        // With no paid boxes the free/paid switch is hidden; onHttpEvent shows it again when a
        // reload brings paid boxes.
        if (Application.sInstance.needPayBoxList.size() == 0) {
            magicIndicatorTop.setVisibility(View.GONE);
        }

        initMagicIndicatorTop();
        initMagicIndicator();

        setBoxType(true);


        binding.btnOpenBox.setOnClickListener(this);
        binding.btnPlayMethod.setOnClickListener(this);
    }

    public void initMagicIndicatorTop() {

        CommonNavigator navigator = new CommonNavigator(getContext());
        // This local adapter is separate from the field mCommonNavigatorAdapter. The top tabs have a
        // fixed count, and only the field's adapter is refreshed by setBoxType.
        CommonNavigatorAdapter topNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS_TOP.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS_TOP[index]);
                clipPagerTitleView.setTextSize(DensityUtil.sp2px(getContext(), 13));
                clipPagerTitleView.setTextColor(Color.WHITE);
                // These padding values are raw pixels, not dp.
                clipPagerTitleView.setPadding(50, 0, 50, 0);

                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the top highlight by hand, since no pager is tied to this strip,
                        // then swaps the list: index 0 loads the free boxes and index 1 the paid
                        // ones.
                        mFragmentContainerHelperTop.handlePageSelected(index);
                        setBoxType(index == 0);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
                float borderWidth = UIUtil.dip2px(context, 1);
                // The pill fills the strip inside a 1 dp border at top and bottom, plus one pixel.
                // With a 30 px strip and a 3 px border it is 30 - 6 + 1 = 25 px tall, with a 12.5
                // px corner radius, offset 3 px.
                float lineHeight = navigatorHeight - 2 * borderWidth + 1;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(getResources().getColor(R.color.img4));
                return indicator;
            }
        };
        navigator.setAdapter(topNavigatorAdapter);
        magicIndicatorTop.setBackgroundResource(R.drawable.round_indicator_blue_bg);
        magicIndicatorTop.setNavigator(navigator);
        mFragmentContainerHelperTop.attachMagicIndicator(magicIndicatorTop);

    }


    /**
     * Points the fragment at one of the two application lists and rebuilds the tabs and pager from
     * it. Any exception, such as selectIndex past the end of the new list or a price that does not
     * parse, stops the method silently at that point.
     */
    public void setBoxType(boolean free) {
        try {
            if (free) {
                // Reassigned before the notify calls below, because the lower strip's getCount and
                // getTitleView read this field when they rebuild.
                selectedBoxList = Application.sInstance.freeBoxList;
            } else {
                selectedBoxList = Application.sInstance.needPayBoxList;
            }
            // Null only before initMagicIndicator has run; both the adapter and the navigator are
            // notified so the strip redraws its titles for the new list.
            if (mCommonNavigatorAdapter != null) {
                mCommonNavigatorAdapter.notifyDataSetChanged();
                commonNavigator.notifyDataSetChanged();
            }
            if (mBoxPagerAdapter != null) {
                // The adapter gets the same list reference, so the pages and the tabs show one
                // list.
                mBoxPagerAdapter.setItems(selectedBoxList);
                mBoxPagerAdapter.notifyDataSetChanged();
                // get throws IndexOutOfBoundsException on an empty list, which the catch absorbs;
                // the null test only skips a null element.
                if (selectedBoxList.get(selectIndex) != null) {
                    Api.getFreeBoxOpenType("", selectedBoxList.get(selectIndex).getId());
                    if (Double.parseDouble(selectedBoxList.get(selectIndex).getPrice()) > 0) {
                        binding.price3.setText("¥" + selectedBoxList.get(selectIndex).getPrice());
                    } else {
                        binding.price3.setText("¥免费");
                    }

                    setViewDetail();
                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Builds the lower strip, whose titles match selectedBoxList one for one. getCount and
     * getTitleView read the field at call time, so after setBoxType swaps the list and notifies,
     * the strip shows the new boxes.
     */
    public void initMagicIndicator() {
        commonNavigator = new CommonNavigator(getContext());
        mCommonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return selectedBoxList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = MagicTabView.get(context)
                        .setBox(selectedBoxList.get(index))
                        .build();

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // setCurrentItem fires onPageSelected only when the page changes, and that
                        // path also requests the open count. Setting selectIndex and the highlight
                        // here first covers a click on the page already shown.
                        selectIndex = index;
                        mFragmentContainerHelper.handlePageSelected(index);
                        mViewPager.setCurrentItem(index);

                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn under these titles.
                return null;
            }
        };
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);

    }


    /**
     * Called when the fragment is shown or hidden within its activity; only the show case does
     * work.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // An empty selection is filled from the free list if that has data, otherwise a full
            // reload is requested. The reload answer arrives as BoxGetAllBoxList in onHttpEvent.
            if (selectedBoxList == null || selectedBoxList.size() == 0) {
                if (Application.sInstance.freeBoxList == null || Application.sInstance.freeBoxList.size() == 0) {
                    Api.BoxGetAllBoxList("");
                } else {
                    selectedBoxList = Application.sInstance.freeBoxList;
                }
            }
            // Bounds check: with 3 boxes, selectIndex 2 passes (2 >= 2) and 3 is skipped, so get
            // cannot go out of range here.
            if (selectedBoxList != null && selectedBoxList.size() - 1 >= selectIndex) {
                Api.getFreeBoxOpenType("", selectedBoxList.get(selectIndex).getId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree; onCreateView inflates a new binding.
        binding = null;
    }


    /**
     * Delivered on the main thread, so the branches can touch views. Each HttpBean carries a tag
     * naming the Api call plus its JSON data, and any exception in a branch is dropped by the
     * catch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {

        try {
            if (httpBean.getTag().equals("getFreeBoxOpenType")) {
                JSONObject jsonObject = JSON.parseObject(httpBean.getData());
                // getInteger returns a boxed value, so a missing key throws on unboxing and the
                // update is skipped.
                int canOpenTimes = jsonObject.getInteger("canOpenTimes");
                String openButtonText = jsonObject.getString("openButtonText");
                // Applied only when boxId matches the box still selected, because the user may
                // have moved to another box while the request was out.
                if (jsonObject.getInteger("boxId").intValue() == selectedBoxList.get(selectIndex).getId()) {
                    selectedBoxList.get(selectIndex).setCanOpenTimes(canOpenTimes);
                    selectedBoxList.get(selectIndex).setOpenButtonText(openButtonText);
                    setViewDetail();
                }


            } else if (httpBean.getTag().equals("freeBoxConvert")) {
                BoxLogOpen boxLogOpen = HttpUtil.jsonStrToBean(httpBean.getData(), BoxLogOpen.class);
                // Starts the opening animation for the returned record, then asks again for that
                // box's open count so the count and the button are refreshed.
                OpenBoxAnimActivity.forward(boxLogOpen.getId());
                Api.getFreeBoxOpenType("", boxLogOpen.getBox_id());
            } else if (httpBean.getTag().equals("buyBoxFirstMakeOrder")) {
                BoxLogOpen boxLogOpen = HttpUtil.jsonStrToBean(httpBean.getData(), BoxLogOpen.class);
                // Paid path: the order from buyBoxFirstMakeOrder is shown in a payment dialog with
                // the box name, the amount as a string and the order number.
                new PayDialog().showDialog(boxLogOpen.getBoxName(), Double.toString(boxLogOpen.getPayedMoneyHaving()), boxLogOpen.getBoxOrderNum());
            } else if (httpBean.getTag().equals("BoxGetAllBoxList")) {
                // Application (subscribed first) has just put in new lists: point the switch,
                // pager and tabs at them.
                magicIndicatorTop.setVisibility(Application.sInstance.needPayBoxList.size() == 0 ? View.GONE : View.VISIBLE);
                setBoxType(true);
            }
        } catch (Exception ignored) {

        }


    }


    /**
     * Handles the open button, the rules button and both arrows. The arrows move the pager, so the
     * refresh happens in onPageSelected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOpenBox:
                try {
                    // Branches are tried in order. A box type above 10 with at least one open time
                    // is opened at once. Types 11 to 14 with zero times show a dialog naming the
                    // task that earns one, and types 10 and below start an order whatever the
                    // count. Example: type 12 with 2 times sends freeBoxConvert, type 12 with 0
                    // shows the invite dialog, and type 3 sends buyBoxFirstMakeOrder. A type above
                    // 14 with 0 times matches no branch.
                    if (selectedBoxList.get(selectIndex).getBoxType() > 10 && selectedBoxList.get(selectIndex).getCanOpenTimes() >= 1) {
                        Api.freeBoxConvert("", selectedBoxList.get(selectIndex).getId());
                    } else if (selectedBoxList.get(selectIndex).getBoxType() == 11 && selectedBoxList.get(selectIndex).getCanOpenTimes() == 0) {
                        MessageDialog.show("【分享惊喜】", "您需要完成分享任务才能获得免费盲盒", "立即查看").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                ShareActivity.forward();
                                return false;
                            }
                        });
                    } else if (selectedBoxList.get(selectIndex).getBoxType() == 12 && selectedBoxList.get(selectIndex).getCanOpenTimes() == 0) {
                        MessageDialog.show("【邀请惊喜】", "您需要完成邀请任务才能获得免费盲盒", "立即查看").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                ShareActivity.forward();
                                return false;
                            }
                        });
                    } else if (selectedBoxList.get(selectIndex).getBoxType() == 13 && selectedBoxList.get(selectIndex).getCanOpenTimes() == 0) {
                        MessageDialog.show("【惊喜连连】", "您需要到【惊喜红包】频道抢红包达到指定天数,才能获得这个免费盲盒", "立即去抢").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                // changeItem(0) moves the main activity to its first tab, the
                                // destination this prompt's button offers.
                                MainActivity.mainActivity.changeItem(0);
                                return false;
                            }
                        });
                    } else if (selectedBoxList.get(selectIndex).getBoxType() == 14 && selectedBoxList.get(selectIndex).getCanOpenTimes() == 0) {
                        MessageDialog.show("【每日盲盒】", "您需要到【惊喜红包】频道抢红包,才能获得这个免费盲盒", "立即去抢").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                MainActivity.mainActivity.changeItem(0);
                                return false;
                            }
                        });
                    } else if (selectedBoxList.get(selectIndex).getBoxType() <= 10) {
                        Api.buyBoxFirstMakeOrder("", selectedBoxList.get(selectIndex).getId());
                    }
                } catch (Exception ignored) {

                }
                break;
            case R.id.btnPlayMethod:
                // Opens the rules page whose address comes from the site config held by
                // Application.
                WebviewActivity.forward(Application.sInstance.siteConfig.getBoxIntroduce(), "盲盒说明");
                break;
            case R.id.leftArrow:
                // Keeps the target index at 0 or above.
                if (selectIndex >= 1) {
                    mViewPager.setCurrentItem(selectIndex - 1);
                }
                break;
            case R.id.rightArrow:
                // Example: with 4 boxes and selectIndex 3, the check 4 <= 3 fails and nothing
                // moves; at index 2 the pager goes to 3.
                if (selectIndex + 1 <= selectedBoxList.size() - 1) {
                    mViewPager.setCurrentItem(selectIndex + 1);
                }
                break;
        }
    }
}
