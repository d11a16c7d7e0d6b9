/*
 * Search screen with one result fragment per shopping channel, switched by a MagicIndicator tab
 * strip. onCreate builds the views, the history and hot-word tags, the four fragments and the
 * tabs, then shows tab 0 and searches at once if a keyword arrived. Sort, coupon, shop-type and
 * price controls update per-tab state fields and call search(). search() saves the keyword to the
 * SharedPreferences "SearchLog" list and asks the current fragment to search. Typing requests
 * suggestions that come back as EventBus events on the main thread, and the isSearching flag
 * suppresses those requests while the text is set by code.
 */
package cn.sybedor.sybedor.module.hongbao.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivitySearchViewBinding;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.bean.SearchSugBean;
import cn.sybedor.sybedor.module.common.utils.ShopHttpUtil;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToolUtil;
import cn.sybedor.sybedor.widget.flex.FlexboxLayout;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = SearchViewActivity.AliPath)
public class SearchViewActivity extends BaseActivity implements View.OnClickListener {

    public static final String AliPath = "/mine/SearchViewActivity";

    public ActivitySearchViewBinding binding;

    /**
     * Read at the end of onCreate, where a non-empty value starts a search; search() and tag
     * clicks overwrite it with the box text.
     */
    @Autowired(name = "keyword")
    public String keyword;


    MagicIndicator magicIndicator;

    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Tab titles in tab order: entry i pairs with mFragments entry i and with slot i of the
     * per-tab state arrays. onClick and changeSearchTextColor compare against these literal
     * strings, so editing one changes which filter behaviour that tab gets.
     */
    private static String[] CHANNELS = {"淘宝", "京东", "拼多多", "抖音"};
    /**
     * Must stay parallel to CHANNELS. Entry i is passed to fragment i as its
     * SearchViewFragment.PARAM_KEY argument.
     */
    private static String[] CHANNEL_STATUS = {"1", "2", "3", "0"};

    /**
     * Assigned only in switchPages, from tab indexes, so it stays within 0 to CHANNELS.length - 1.
     */
    public int switchIndex = 0;//当前显示的标签页
    /**
     * Indexed by switchIndex so each tab keeps its own sort; with four channels only the first
     * four slots are ever used.
     */
    public int[] searchType = {0,0,0,0,0};//0综合 2销量  3价格升序  4价格降序   每个类型的状态单独保持
    /**
     * Price bounds shared by all tabs; 0 means no bound, so the 50-and-up preset is minPrice 50
     * with maxPrice 0.
     */
    public int minPrice = 0;
    public int maxPrice = 0;

    /**
     * Per-tab like searchType; couponSelect toggles the current slot between 0 and 1.
     */
    public int[] isCoupon = {0, 0, 0, 0, 0};//是否只看有优惠券的  0不看 1看  单独保持
    /**
     * For the first channel shopTypeSelect toggles 0 and 1; for the other channels it cycles 0, 1,
     * 2, then back to 0.
     */
    public int[] isZy = {0, 0, 0, 0, 0};//店铺类型筛选  0全部 1天猫/自营/秒杀 2非自营/品牌


    /**
     * Filled once by initFragments in CHANNELS order; switchPages adds each fragment to the
     * container only on its first visit.
     */
    private List<SearchViewFragment> mFragments = new ArrayList<SearchViewFragment>();

    SearchSugAdapter mySearchSugAdapter;
    RecyclerView recyclerView;

    /**
     * Replaced rather than cleared by cleanSug and onSearchSugEvent, and each new list is handed
     * to the adapter again.
     */
    public ArrayList<String> searchSugList = new ArrayList<>();


    /**
     * True while a search is being started or the box text is set by code, so afterTextChanged
     * skips suggestion requests. Reset by onProductEvent, or by search() when the box is empty.
     */
    public Boolean isSearching = false;


    /**
     * Opens this screen through ARouter with the keyword as the "keyword" extra; a non-empty value
     * is searched as soon as onCreate finishes setup.
     */
    public static void forward(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        ARouter.getInstance().build(AliPath)
                .with(bundle)
                .navigation();

    }

    /**
     * Passes an empty keyword, so onCreate shows history and starts no search of its own.
     */
    public static void forward() {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "");
        ARouter.getInstance().build(AliPath).with(bundle).navigation();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the @Subscribe handlers below with the default EventBus so they receive
        // suggestion and product posts.
        EventBus.getDefault().register(this);
        binding = ActivitySearchViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initMagicIndicator, which reads the magicIndicator field that
        // initView assigns.
        initView();
        setStatusBarColor(R.color.white);

        SharedPreferencesUtil mSharedPreferencesUtil = SharedPreferencesUtil.getInstance(this);
        // History comes from the saved "SearchLog" list and hot words from the site config's
        // comma-separated names.
        iniFlexBox(mSharedPreferencesUtil.getList("SearchLog"), Application.sInstance.siteConfig.getSearchKeyNames().split(","));
        // Fragments must exist before initMagicIndicator and switchPages(0), both of which index
        // mFragments.
        initFragments();
        initMagicIndicator();
        switchPages(0);
        // initSugList creates the adapter that cleanSug uses, so it must run before the search
        // below; switchPages(0) only posts its own search with a delay.
        initSugList();

        if (keyword != null && !keyword.isEmpty()) {
            // Set before setText so the TextWatcher does not request suggestions for the injected
            // keyword.
            isSearching = true;
            binding.searchKeyword.setText(keyword);
            search();
        }

    }


    /**
     * Puts keyword at the front of the saved history unless it contains any saved entry as a
     * substring. Example: with history ["shoe"], "red shoes" contains "shoe" and is not saved,
     * while "sh" is saved as entry 0. After saving, both tag boxes are rebuilt from the stored
     * list.
     */
    public void pubKeyWord(String keyword) {
        ArrayList<String> keywordList = SharedPreferencesUtil.getInstance(this).getList("SearchLog");
        for (String k : keywordList) {
            if (keyword.contains(k)) {
                return;
            }
        }
        keywordList.add(0, keyword);
        SharedPreferencesUtil.getInstance(this).putList("SearchLog", keywordList);
        iniFlexBox(SharedPreferencesUtil.getInstance(this).getList("SearchLog"), Application.sInstance.siteConfig.getSearchKeyNames().split(","));
    }

    /**
     * Hides the keyboard, then branches on the box text. Empty text returns to the history view.
     * Otherwise the keyword is saved, the current tab's fragment searches and the results are
     * shown. Sort, coupon, shop-type and price settings live in this activity's fields rather than
     * being passed as arguments.
     */
    public void search() {
        // getCurrentFocus() can return null when no view has focus, for example on the delayed
        // call from switchPages; the catch then only skips hiding the keyboard.
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
        if (mFragments.get(switchIndex) != null) {
            isSearching = true;
            if (binding.searchKeyword.getText().toString() == null || binding.searchKeyword.getText().toString().isEmpty()) {
                // Clearing the flag on empty text lets the next typed characters fetch suggestions
                // again.
                isSearching = false;
                showHistoryOrList(false);

            } else {
                // keyword is updated before the fragment search starts, so it already holds the
                // query during that call.
                keyword = binding.searchKeyword.getText().toString();
                pubKeyWord(binding.searchKeyword.getText().toString());
                mFragments.get(switchIndex).search(1);
                showHistoryOrList(true);
                // Empties and hides the suggestion list so it no longer overlays the results.
                cleanSug();

            }
        }
    }

    public void initView() {
        binding.cleanLog.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);
        magicIndicator = binding.magicIndicator;
        onSearchKeyChange();
    }

    /**
     * Dispatches by view id. Sort, coupon and shop-type buttons change the current tab's slot,
     * repaint the bar and search again. Price presets only set the fields and the panel, so they
     * take effect on the next search.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.cleanLog:
                // Stores an empty history, then rebuilds the tags; the empty list hides the
                // history box and its title row.
                SharedPreferencesUtil.getInstance(this).putList("SearchLog", new ArrayList<String>());
                iniFlexBox(new ArrayList<String>(), Application.sInstance.siteConfig.getSearchKeyNames().split(","));
                break;
            case R.id.cleanSearch:
                binding.searchKeyword.setText("");
                break;
            case R.id.text0_10:
                minPrice = 0;
                maxPrice = 10;
                changePriceText();
                break;
            case R.id.text10_20:
                minPrice = 10;
                maxPrice = 20;
                changePriceText();
                break;
            case R.id.text20_50:
                minPrice = 20;
                maxPrice = 50;
                changePriceText();
                break;
            case R.id.textUp50:
                minPrice = 50;
                // maxPrice 0 means no upper limit.
                maxPrice = 0;
                changePriceText();
                break;
            case R.id.cleanPrice:
                minPrice = 0;
                maxPrice = 0;
                changePriceText();
                break;
            case R.id.okPrice:
                // An empty box becomes 0, meaning no bound; this is the only price action that
                // searches immediately.
                minPrice = binding.minPrice.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.minPrice.getText().toString());
                maxPrice = binding.maxPrice.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.maxPrice.getText().toString());
                search();
                binding.firstLinePrice.setVisibility(View.GONE);
                binding.secondLinePrice.setVisibility(View.GONE);
                break;
            case R.id.zhonghe:
                searchType[switchIndex] = 0;
                changeSearchTextColor();
                search();
                break;
            case R.id.xiaolian:
                // Tapping sales sort again while it is active returns the tab to the default order
                // 0.
                if(searchType[switchIndex] == 2){
                    searchType[switchIndex] = 0;
                }else{
                    searchType[switchIndex] = 2;
                }
                changeSearchTextColor();
                search();
                break;
            case R.id.priceSort:
                // Price sort cycles 0, 3, 4: from 0, three taps give 3, then 4, then 0 again.
                if(searchType[switchIndex] == 3){
                    searchType[switchIndex] = 4;
                }else if(searchType[switchIndex] == 4){
                    searchType[switchIndex] = 0;
                }else{
                    searchType[switchIndex] = 3;
                }
                changeSearchTextColor();
                search();
                break;

            case R.id.couponSelect:
                if (isCoupon[switchIndex] == 0) {
                    isCoupon[switchIndex] = 1;
                } else if (isCoupon[switchIndex] == 1) {
                    isCoupon[switchIndex] = 0;
                }
                changeSearchTextColor();
                search();
                break;
            case R.id.shopTypeSelect:
                // Only the first channel has two shop-type states; changeSearchTextColor gives
                // state 2 its own label only on the second and third channels.
                if (CHANNELS[switchIndex].equals("淘宝")) {
                    if (isZy[switchIndex] == 0) {
                        isZy[switchIndex] = 1;
                    } else if (isZy[switchIndex] == 1) {
                        isZy[switchIndex] = 0;
                    }
                } else {
                    if (isZy[switchIndex] == 0) {
                        isZy[switchIndex] = 1;
                    } else if (isZy[switchIndex] == 1) {
                        isZy[switchIndex] = 2;
                    } else {
                        isZy[switchIndex] = 0;
                    }
                }
                changeSearchTextColor();
                search();
                break;
            case R.id.searchButton:
                search();
                break;
            case R.id.priceSelect:
                // Both price rows toggle together; changeSearchTextColor and okPrice also hide
                // them.
                if (binding.firstLinePrice.getVisibility() != View.VISIBLE) {
                    binding.firstLinePrice.setVisibility(View.VISIBLE);
                    binding.secondLinePrice.setVisibility(View.VISIBLE);
                } else {
                    binding.firstLinePrice.setVisibility(View.GONE);
                    binding.secondLinePrice.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Attaches the text watcher and the Enter key listener to the search box; called once from
     * initView.
     */
    public void onSearchKeyChange() {
        binding.searchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear button and the suggestions. Otherwise suggestions are
                // requested for the whole text, and onSearchSugEvent matches the reply against the
                // box text.
                if (s.length() == 0) {
                    binding.cleanSearch.setVisibility(View.INVISIBLE);
                    cleanSug();
                } else {
                    binding.cleanSearch.setVisibility(View.VISIBLE);
                    if (!isSearching) {
                        ShopHttpUtil.getTaobaoSug(s.toString());
                    }
                }
            }
        });
        binding.searchKeyword.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches once per press (on key down). Returning false lets the key event
                // continue to the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)             //66为enter键
                {
                    search();
                }
                return false;
            }
        });
    }


    /**
     * A suggestion tap sets isSearching before setText so the watcher does not fetch suggestions
     * for the chosen item.
     */
    public void initSugList() {
        mySearchSugAdapter = new SearchSugAdapter(searchSugList);
        mySearchSugAdapter.setmItemClickCallback(new SearchSugAdapter.ItemClickCallback() {
            @Override
            public void onClick(String item) {
                isSearching = true;
                binding.searchKeyword.setText(item);
                search();
            }
        });
        recyclerView = binding.searchKeyList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mySearchSugAdapter);
    }

    /**
     * Hands the adapter a new empty list instead of clearing the old one, which may be the list
     * object taken from a suggestion event.
     */
    public void cleanSug() {
        searchSugList = new ArrayList<>();
        mySearchSugAdapter.setItems(searchSugList);
        mySearchSugAdapter.notifyDataSetChanged();
        binding.searchKeyList.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSugEvent(SearchSugBean.EventSugBean eventSugBean) {
        try {
            if (eventSugBean.getTag().equals(binding.searchKeyword.getText().toString())) {
                searchSugList = eventSugBean.getResult();
                mySearchSugAdapter.setItems(searchSugList);
                mySearchSugAdapter.notifyDataSetChanged();
                binding.searchKeyList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpEventBean) {
        try {
            httpEventBean.getTag().equals("123");
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductEvent(List<Message.Product> productList) {
        try {
            isSearching = false;
            if (productList != null && productList.size() > 0) {
                showHistoryOrList(true);
            }
        } catch (Exception e) {
        }

    }

    /**
     * true shows results and hides history; false does the reverse.
     */
    public void showHistoryOrList(boolean state) {
        if (state) {
            binding.history.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            binding.history.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
    }

    /**
     * Repaints the filter bar from the current tab's state. It hides the price panel and
     * highlights the active sort label and arrow. It then shows or hides the coupon and shop-type
     * toggles and sets their label and checked state for the tab's channel.
     */
    public void changeSearchTextColor() {

        binding.firstLinePrice.setVisibility(View.GONE);
        binding.secondLinePrice.setVisibility(View.GONE);

        if(searchType[switchIndex] == 0){
            binding.zhongheText.setTextColor(getResources().getColor(R.color.ivory_deep));
            binding.xiaolianText.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortText.setTextColor(getResources().getColor(R.color.gray_dark));

            binding.zhongheImg.setTextColor(getResources().getColor(R.color.ivory_deep));
            binding.xiaolianImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortUpImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortDownImg.setTextColor(getResources().getColor(R.color.gray_dark));

        }else if(searchType[switchIndex] == 1){
            binding.zhongheText.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.xiaolianText.setTextColor(getResources().getColor(R.color.ivory_deep));
            binding.priceSortText.setTextColor(getResources().getColor(R.color.gray_dark));

            binding.zhongheImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.xiaolianImg.setTextColor(getResources().getColor(R.color.ivory_deep));
            binding.priceSortUpImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortDownImg.setTextColor(getResources().getColor(R.color.gray_dark));
        }else if(searchType[switchIndex] == 2){
            binding.zhongheText.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.xiaolianText.setTextColor(getResources().getColor(R.color.ivory_deep));
            binding.priceSortText.setTextColor(getResources().getColor(R.color.gray_dark));

            binding.zhongheImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.xiaolianImg.setTextColor(getResources().getColor(R.color.ivory_deep));
            binding.priceSortUpImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortDownImg.setTextColor(getResources().getColor(R.color.gray_dark));
        }else if(searchType[switchIndex] == 3){
            binding.zhongheText.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.xiaolianText.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortText.setTextColor(getResources().getColor(R.color.ivory_deep));

            binding.zhongheImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.xiaolianImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortUpImg.setTextColor(getResources().getColor(R.color.ivory_deep));
            binding.priceSortDownImg.setTextColor(getResources().getColor(R.color.gray_dark));
        }else if(searchType[switchIndex] == 4){
            binding.zhongheText.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.xiaolianText.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortText.setTextColor(getResources().getColor(R.color.ivory_deep));

            binding.zhongheImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.xiaolianImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortUpImg.setTextColor(getResources().getColor(R.color.gray_dark));
            binding.priceSortDownImg.setTextColor(getResources().getColor(R.color.ivory_deep));
        }

        // The fourth channel hides both toggles; every other tab shows them.
        if (CHANNELS[switchIndex].equals("抖音") || CHANNELS[switchIndex].equals("全网比价")) {
            binding.shopTypeSelect.setVisibility(View.GONE);
            binding.couponSelect.setVisibility(View.GONE);
        } else {
            binding.zhongheImg.setTextColor(getResources().getColor(R.color.gray_dark));

            binding.shopTypeSelect.setVisibility(View.VISIBLE);
            binding.couponSelect.setVisibility(View.VISIBLE);
        }

        // Each channel branch first sets its default shop-type label, then swaps in the
        // alternative label when isZy is 2.
        if (CHANNELS[switchIndex].equals("淘宝")) {
            binding.couponSelect.setVisibility(View.VISIBLE);
            binding.shopTypeText.setText("天猫");
            if (isZy[switchIndex] == 0) {
                binding.shopTypeText.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.shopTypeCheck.setSelected(false);
            } else if (isZy[switchIndex] == 1) {
                binding.shopTypeText.setTextColor(getResources().getColor(R.color.img1));
                binding.shopTypeCheck.setSelected(true);
            }
            if (isCoupon[switchIndex] == 0) {
                binding.couponText.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.couponCheck.setSelected(false);
            } else {
                binding.couponText.setTextColor(getResources().getColor(R.color.img1));
                binding.couponCheck.setSelected(true);
            }
        }
        if (CHANNELS[switchIndex].equals("京东")) {
            binding.shopTypeText.setText("自营");
            if (isZy[switchIndex] == 0) {
                binding.shopTypeText.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.shopTypeCheck.setSelected(false);
            } else if (isZy[switchIndex] == 1) {
                binding.shopTypeText.setTextColor(getResources().getColor(R.color.img1));
                binding.shopTypeCheck.setSelected(true);
            } else if (isZy[switchIndex] == 2) {
                binding.shopTypeText.setTextColor(getResources().getColor(R.color.img1));
                binding.shopTypeText.setText("非自营");
                binding.shopTypeCheck.setSelected(true);
            }
            if (isCoupon[switchIndex] == 0) {
                binding.couponText.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.couponCheck.setSelected(false);
            } else {
                binding.couponText.setTextColor(getResources().getColor(R.color.img1));
                binding.couponCheck.setSelected(true);
            }
        }
        if (CHANNELS[switchIndex].equals("拼多多")) {
            binding.shopTypeText.setText("秒杀");
            if (isZy[switchIndex] == 0) {
                binding.shopTypeText.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.shopTypeCheck.setSelected(false);
            } else if (isZy[switchIndex] == 1) {
                binding.shopTypeText.setTextColor(getResources().getColor(R.color.img1));
                binding.shopTypeCheck.setSelected(true);
            } else if (isZy[switchIndex] == 2) {
                binding.shopTypeText.setTextColor(getResources().getColor(R.color.img1));
                binding.shopTypeText.setText("品牌");
                binding.shopTypeCheck.setSelected(true);
            }
            if (isCoupon[switchIndex] == 0) {
                binding.couponText.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.couponCheck.setSelected(false);
            } else {
                binding.couponText.setTextColor(getResources().getColor(R.color.img1));
                binding.couponCheck.setSelected(true);
            }
        }

    }

    /**
     * Syncs the price panel with minPrice and maxPrice. A preset is highlighted only when both
     * bounds match it exactly, non-zero bounds are written into the boxes, and the label is
     * coloured when any bound is set. Example: 15 to 30 matches no preset, fills both boxes and
     * colours the label.
     */
    public void changePriceText() {

        binding.text010.setBackgroundResource(R.color.gray_transparent);
        binding.text1020.setBackgroundResource(R.color.gray_transparent);
        binding.text2050.setBackgroundResource(R.color.gray_transparent);
        binding.textUp50.setBackgroundResource(R.color.gray_transparent);

        if (minPrice == 0 && maxPrice == 10) {
            binding.text010.setBackgroundResource(R.color.selectedPrice);
        } else if (minPrice == 10 && maxPrice == 20) {
            binding.text1020.setBackgroundResource(R.color.selectedPrice);
        } else if (minPrice == 20 && maxPrice == 50) {
            binding.text2050.setBackgroundResource(R.color.selectedPrice);
        } else if (minPrice == 50 && maxPrice == 0) {
            binding.textUp50.setBackgroundResource(R.color.selectedPrice);
        }

        if (minPrice == 0) {
            binding.minPrice.setText("");
        } else {
            binding.minPrice.setText(minPrice + "");
        }

        if (maxPrice == 0) {
            binding.maxPrice.setText("");
        } else {
            binding.maxPrice.setText(maxPrice + "");
        }

        if (minPrice == 0 && maxPrice == 0) {
            binding.priceSelectText.setTextColor(getResources().getColor(R.color.gray_dark));
        } else {
            binding.priceSelectText.setTextColor(getResources().getColor(R.color.ivory_deep));
        }


    }

    /**
     * Creates one fragment per channel with CHANNEL_STATUS[i] as its argument; none is added to
     * the container here.
     */
    public void initFragments() {
        for (int i = 0; i < CHANNELS.length; i++) {
            SearchViewFragment searchViewFragment = new SearchViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString(SearchViewFragment.PARAM_KEY, CHANNEL_STATUS[i]);
            searchViewFragment.setArguments(bundle);
            mFragments.add(searchViewFragment);
        }
    }

    /**
     * Builds one clickable title per channel that calls switchPages; mFragmentContainerHelper
     * moves the underline when switchPages reports a selection.
     */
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
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(2.0F);
                indicator.setColors(getResources().getColor(R.color.ivory_deep));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_dark));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.ivory_deep));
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
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Makes index the current tab. It repaints the filters for that tab, moves the indicator and
     * sets the hint. Then, in one transaction, it hides every other added fragment and shows this
     * one, or adds it on first visit.
     */
    public void switchPages(int index) {
        switchIndex = index;
        changeSearchTextColor();
        mFragmentContainerHelper.handlePageSelected(index, false);

        // Tabs 0 to 2 show a channel hint; tab 3 hides it.
        if (switchIndex == 0) {
            binding.searchTip.setVisibility(View.VISIBLE);
            binding.searchTip.setText("可淘宝复制链接或标题 >> 打开惊喜红包 >> 快速智能搜索");
        } else if (switchIndex == 1) {
            binding.searchTip.setVisibility(View.VISIBLE);
            binding.searchTip.setText("可京东复制链接或标题 >> 打开惊喜红包 >> 快速智能搜索");
        } else if (switchIndex == 2) {
            binding.searchTip.setVisibility(View.VISIBLE);
            binding.searchTip.setText("浏览完拼多多立即下单无返利,推荐直接使用惊喜红包搜索");
        } else if (switchIndex == 3) {
            binding.searchTip.setVisibility(View.GONE);
        }


        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        int fragmentNum = mFragments.size();
        for (int i = 0; i < fragmentNum; i++) {
            if (i != index) {
                Fragment fragment = mFragments.get(i);
                if (fragment.isAdded()) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fragment_container, fragment);
        }
        // Allowing state loss keeps the commit from throwing when the tab switches after the
        // activity state has been saved.
        fragmentTransaction.commitAllowingStateLoss();


        // A tab with no products shows history and searches 50 ms later, giving the add this
        // transaction schedules time to take effect first. With an empty box that search simply
        // keeps the history view.
        if (mFragments.get(switchIndex).getProductSize() == 0) {
            showHistoryOrList(false);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    search();
                }
            }, 50);
        } else {
            showHistoryOrList(true);
        }

    }


    //标签
    private void iniFlexBox(List<String> list, String[] searchHots) {
        {//记录
            // Rebuilds the history tags from list and the hot-word tags from searchHots, removing
            // old views first so repeated calls do not duplicate tags. Tapping any tag fills the
            // box with it, saves it and searches.
            FlexboxLayout SearchLog = binding.searchLog;
            SearchLog.removeAllViews();
            // An empty history hides the tag box and its title row.
            if (list.size() > 0) {
                binding.rlSearchLogTitle.setVisibility(View.VISIBLE);
                SearchLog.setVisibility(View.VISIBLE);
                if (list != null) {
                    for (String item : list) {
                        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_search_flex, SearchLog, false);
                        TextView reason = contentView.findViewById(R.id.profile_tv_resonance_edit);
                        reason.setText(item);
                        reason.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Setting keyword and isSearching before setText keeps the watcher
                                // from requesting suggestions for the tapped tag.
                                keyword = item;
                                isSearching = true;
                                binding.searchKeyword.setText(item);
                                search();
                            }
                        });
                        SearchLog.addView(contentView);
                    }
                }
            } else {
                binding.rlSearchLogTitle.setVisibility(View.GONE);
                SearchLog.setVisibility(View.GONE);
            }
        }

        {//热搜
            FlexboxLayout SearchHints = binding.searchHints;
            SearchHints.removeAllViews();
            if (searchHots != null) {
                for (String item : searchHots) {
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_search_flex, binding.searchLog, false);
                    TextView reason = contentView.findViewById(R.id.profile_tv_resonance_edit);
                    reason.setText(item);
                    reason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            keyword = item;
                            isSearching = true;
                            binding.searchKeyword.setText(item);
                            search();
                        }
                    });
                    SearchHints.addView(contentView);
                }
            }
        }

    }


    /**
     * Starts true so the first onStart shows no dialog; onStop then sets it from
     * ToolUtil.isRunningForeground.
     */
    private boolean isCurrentRunningForeground = true;



    @Override
    protected void onStart() {
        super.onStart();
        // checkCopyDialog runs only when the app was not in the foreground at the last onStop,
        // i.e. on returning from another app.
        if (!isCurrentRunningForeground) {
            CopyLinkTextHelper.getInstance(SearchViewActivity.this).checkCopyDialog(SearchViewActivity.this);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        isCurrentRunningForeground = ToolUtil.isRunningForeground(SearchViewActivity.this);

    }
}
