/*
 * Shows a paged list of opened-box records for one status value, with pull-to-refresh and
 * load-more, filled from EventBus replies. onCreateView reads status from the arguments, inflates
 * the shared list layout, builds the spinning loading image and the adapter, then initView wires
 * the two listeners. onResume, refresh and load-more each set page, start the spinner and call
 * Api.getBuyedBoxList, with a tag that includes status. onHttpEvent clears the loading state for
 * any reply. For its own tag, it parses the list field and replaces the rows on page 1 or appends
 * them on later pages.
 */
package cn.sybedor.sybedor.module.mine.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.databinding.LayoutListBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.box.bean.BoxLogOpen;
import cn.sybedor.sybedor.module.mine.fragment.adapter.MyBoxDataRecyclerViewAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoxDataFragment extends BaseFragment {


    /**
     * Key of the argument that selects which boxes are listed. Its value is both sent to the API
     * and appended to the event tag.
     */
    public static String PARAM_KEY = "status";
    private LayoutListBinding binding;
    RecyclerView recyclerView;
    RelativeLayout rlEmpty;
    ImageView loading;
    /**
     * The spinner's animator: clearAnimation does not stop it, so a reply cancels it and a new
     * request starts it again.
     */
    private ObjectAnimator myAnimator;
    MyBoxDataRecyclerViewAdapter myBoxDataRecyclerViewAdapter;
    /**
     * Given to the adapter once. Later replies reassign it and pass the rows on through setItems
     * or addItems.
     */
    List<BoxLogOpen> BoxLogList = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * A page number starting at 1, shared by the request code and onHttpEvent. Its value when a
     * reply arrives decides whether rows are replaced or appended.
     */
    int page = 1;
    private String status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registering while the view is created lets the reply to the onResume request arrive.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            status = getArguments().getString(PARAM_KEY);
        }
        binding = LayoutListBinding.inflate(inflater, container, false);
        SmartRefreshLayout view = binding.getRoot();
        recyclerView = binding.list;
        mRefreshLayout = binding.refreshLayout;
        rlEmpty = binding.empty;
        loading = binding.loading;
        // One full turn every 3000 ms at a constant speed, repeating until a reply cancels it.
        myAnimator = ObjectAnimator.ofFloat(loading, "rotation", 0.0f, 359.0f);
        myAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        myAnimator.setDuration(3000);
        myAnimator.setInterpolator(new LinearInterpolator());
        myAnimator.start();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myBoxDataRecyclerViewAdapter = new MyBoxDataRecyclerViewAdapter(BoxLogList);
        recyclerView.setAdapter(myBoxDataRecyclerViewAdapter);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen always starts again at page 1, so the reply replaces what was
        // shown.
        page = 1;
        loading.setVisibility(View.VISIBLE);
        myAnimator.start();
        // For status "1" the tag is "getBuyedBoxList1", and with no arguments it becomes
        // "getBuyedBoxListnull". Because the handler compares against the same string, several
        // instances with different status values each take only their own replies.
        Api.getBuyedBoxList("getBuyedBoxList" + status, page, status);
    }

    public void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loading.setVisibility(View.VISIBLE);
                myAnimator.start();
                Api.getBuyedBoxList("getBuyedBoxList" + status, page, status);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page grows before the request goes out. After page 1, load-more asks for
                // page 2, and onHttpEvent appends that reply.
                page++;
                loading.setVisibility(View.VISIBLE);
                myAnimator.start();
                Api.getBuyedBoxList("getBuyedBoxList" + status, page, status);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean event) {
        try {

            // Loading stops before the tag is checked, so a reply to any request also ends this
            // list's spinner and refresh state.
            loading.clearAnimation();
            myAnimator.cancel();
            loading.setVisibility(View.INVISIBLE);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            // This must match the tag built in the requests, status included.
            if (event.getTag().equals("getBuyedBoxList" + status)) {
                // The data must be a JSON object whose list field holds an array of BoxLogOpen.
                // Any failure is caught and the shown rows stay as they were.
                JSONObject jsonObject = JSON.parseObject(event.getData());
                String list = jsonObject.getString("list");
                BoxLogList = HttpUtil.jsonStrToBeanArray(list, BoxLogOpen.class);
                // An empty page turns load-more off, a page with rows (page 1 after a refresh or a
                // return) turns it back on. The empty view shows only when page 1 itself is empty.
                if (BoxLogList.size() == 0) {
                    if (page == 1)
                        rlEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    rlEmpty.setVisibility(View.INVISIBLE);
                    mRefreshLayout.setEnableLoadMore(true);
                }
                // Example: a refresh reply with 5 rows on page 1 replaces every row, and a page-2
                // reply with 5 more adds them after the first 5.
                if (page == 1) {
                    myBoxDataRecyclerViewAdapter.setItems(BoxLogList);

                } else {
                    myBoxDataRecyclerViewAdapter.addItems(BoxLogList);

                }

                // One full redraw serves both the replace and the append case.
                myBoxDataRecyclerViewAdapter.notifyDataSetChanged();
            }


        } catch (Exception e) {

        }

    }
}
