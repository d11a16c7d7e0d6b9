/*
 * Shows a paged list of WithdrawLog rows fetched through Api.getWithdrawLogList with an empty
 * first argument and the current page. Results come back as HttpBean events on the default
 * EventBus, handled on the main thread. onResume and pull-to-refresh restart from page 1, while
 * load-more moves to the next page. Each reply stops the spinner and ends refresh and load-more,
 * whatever its tag. A reply tagged "getWithdrawLogList" then replaces the adapter rows on page 1
 * or appends them on later pages.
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
import cn.sybedor.sybedor.module.mine.bean.WithdrawLog;
import cn.sybedor.sybedor.module.mine.fragment.adapter.MyWithdrawLogRecyclerViewAdapter;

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

public class WithdrawLogFragment extends BaseFragment {
    /**
     * Argument key that onCreateView copies into status.
     */
    public static String PARAM_KEY = "status";

    ImageView loading;
    /**
     * The spinner's animator: clearAnimation does not stop it, so a reply cancels it and a new
     * request starts it again.
     */
    private ObjectAnimator objectAnimator;

    /**
     * Initial empty list passed to the adapter; each reply reassigns this field to the newly
     * parsed page, and those rows reach the adapter through setItems or addItems.
     */
    List<WithdrawLog> withdrawLogList = new ArrayList<>();
    MyWithdrawLogRecyclerViewAdapter myWithdrawLogRecyclerViewAdapter;

    /**
     * Null unless the arguments hold the key; requests here do not pass it.
     */
    private String status;

    /**
     * One-based page number shared by the request paths and onHttpEvent, which checks it on
     * arrival to choose between replacing and appending.
     */
    int page = 1;

    RecyclerView recyclerView;

    private SmartRefreshLayout mRefreshLayout;
    RelativeLayout rlEmpty;
    private LayoutListBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        // After this, every HttpBean on the default bus is delivered to onHttpEvent, including
        // replies to other screens' requests.
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getString(PARAM_KEY);
        }

        binding = LayoutListBinding.inflate(inflater, container, false);
        SmartRefreshLayout root = binding.getRoot();

        recyclerView = binding.list;
        mRefreshLayout = binding.refreshLayout;
        rlEmpty = binding.empty;

        loading = binding.loading;
        // One full turn every 3000 ms at constant speed, repeating until a reply. 0 and 360
        // degrees are the same angle, so stopping at 359 avoids showing one frame twice at each
        // wrap.
        objectAnimator = ObjectAnimator.ofFloat(loading, "rotation", 0f, 359f);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        myWithdrawLogRecyclerViewAdapter = new MyWithdrawLogRecyclerViewAdapter(withdrawLogList);
        recyclerView.setAdapter(myWithdrawLogRecyclerViewAdapter);
        // initView's listeners use loading, mRefreshLayout and objectAnimator, so it must come
        // after they are assigned.
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches page 1 again, so the rows are replaced rather than extended.
        page = 1;
        loading.setVisibility(View.VISIBLE);
        objectAnimator.start();
        Api.getWithdrawLogList("", page);
    }

    public void initView() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loading.setVisibility(View.VISIBLE);
                objectAnimator.start();
                Api.getWithdrawLogList("", page);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Incremented before sending. For example, going from page 1 to page 2 makes the
                // reply go through addItems.
                page++;
                loading.setVisibility(View.VISIBLE);
                objectAnimator.start();
                Api.getWithdrawLogList("", page);

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(final HttpBean httpBean) {
        try {
            // Spinner stop and the finishRefresh and finishLoadMore calls happen before the tag
            // check, so any reply on the bus triggers them.
            loading.clearAnimation();
            objectAnimator.cancel();
            loading.setVisibility(View.INVISIBLE);
            mRefreshLayout.finishRefresh();//传入false表示刷新失败
            mRefreshLayout.finishLoadMore();

            // A fixed tag with no status in it, so all instances of this fragment accept the same
            // reply.
            if (httpBean.getTag().equals("getWithdrawLogList")) {
                JSONObject result = JSON.parseObject(httpBean.getData());
                // Parses the "list" entry of the reply's data into WithdrawLog beans; exceptions
                // from here on reach the empty catch, and the shown rows stay as they were.
                withdrawLogList = HttpUtil.jsonStrToBeanArray(result.getString("list"), WithdrawLog.class);
                // An empty page turns load-more off, a page with rows (page 1 after a refresh or a
                // return) turns it back on. The empty view shows only when page 1 itself is empty.
                if (withdrawLogList.size() == 0) {
                    // For example, if page 2 comes back empty, the page 1 rows remain, the empty
                    // view stays hidden, and load-more turns off.
                    if (page == 1) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    rlEmpty.setVisibility(View.INVISIBLE);
                    mRefreshLayout.setEnableLoadMore(true);
                }
                // Page 1 swaps in the new rows; later pages are added to the end.
                if (page == 1) {
                    myWithdrawLogRecyclerViewAdapter.setItems(withdrawLogList);
                } else {
                    myWithdrawLogRecyclerViewAdapter.addItems(withdrawLogList);
                }
                // Refreshes every row, since the adapter is not notified by setItems or addItems.
                myWithdrawLogRecyclerViewAdapter.notifyDataSetChanged();

            }

        } catch (Exception e) {

        }
    }


}
