/*
 * Lists the user's addresses, fetched through Api.UserGetAddressList on every resume and on
 * pull-to-refresh, with a spinning icon while a request is out. Replies arrive as HttpBean events
 * on the main thread through EventBus, registered in onCreate. onHttpEvent stops the spinner for
 * any reply, then either fills the adapter or, after a deletion, shows a toast and fetches again.
 * When launched with isForResult, tapping an address returns it to the caller under the address
 * extra and closes the screen. The button opens AddAddressActivity.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityListBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.mine.activity.adapter.MyAddressRecyclerViewAdapter;
import cn.sybedor.sybedor.module.mine.bean.Address;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = MyAddressActivity.AliPath)
public class MyAddressActivity extends BaseActivity implements View.OnClickListener {

    public static final String AliPath = "/mine/MyAddressActivity";
    ImageView loading;
    /**
     * The spinner's animator: clearAnimation does not stop it, so a reply cancels it and a new
     * request starts it again.
     */
    private ObjectAnimator anim;

    RecyclerView recyclerView;
    RelativeLayout rlEmpty;
    /**
     * Backing list. onHttpEvent replaces it with a new list, so the adapter has to be given the
     * new one through setItems.
     */
    List<Address> AddressList = new ArrayList<>();
    MyAddressRecyclerViewAdapter myAddressRecyclerViewAdapter;
    @Autowired
    public boolean isForResult = false;
    /**
     * Serves both as the request code in forwardForResult and as the result code set when an
     * address is picked.
     */
    public static final int RESULTCODE = 101;

    private ActivityListBinding binding;
    private SmartRefreshLayout mRefreshLayout;

    public static void forward() {
        Bundle bundle = new Bundle();
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }
    /**
     * Sets isForResult so that tapping an address finishes with a result; the caller receives it
     * in onActivityResult with request code RESULTCODE.
     */
    public static void forwardForResult(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForResult",true);
        ARouter.getInstance().build(AliPath).with(bundle).navigation(activity,RESULTCODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any request goes out, so the reply to the first onResume
        // fetch cannot be missed.
        EventBus.getDefault().register(this);
        binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView =  findViewById(R.id.list);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        loading = findViewById(R.id.loading);

        // The loading icon turns from 0 to 359 degrees every 3000 ms, at constant speed, until a
        // reply comes.
        anim = ObjectAnimator.ofFloat(loading, "rotation", 0f, 359f);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setDuration(3000);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();

        rlEmpty = findViewById(R.id.empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        myAddressRecyclerViewAdapter = new MyAddressRecyclerViewAdapter(AddressList);
        recyclerView.setAdapter(myAddressRecyclerViewAdapter);
        myAddressRecyclerViewAdapter.setmItemClickCallback(new MyAddressRecyclerViewAdapter.ItemClickCallback() {
            @Override
            public void onClick(Address address) {
                // Outside result mode, a tap does nothing here.
                if (isForResult){
                    Intent intent = new Intent();
                    intent.putExtra("address",address);
                    MyAddressActivity.this.setResult(RESULTCODE, intent);
                    MyAddressActivity.this.finish();

                }
            }
        });
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from AddAddressActivity, shows the spinner again and
        // reloads the list.
        loading.setVisibility(View.VISIBLE);
        anim.start();
        Api.UserGetAddressList("");
    }

    public void initView() {
        setTitle("收货地址");
        // Load-more is turned off; a refresh repeats the full fetch.
        mRefreshLayout.setEnableLoadMore(false);
        binding.button.setVisibility(View.VISIBLE);
        binding.button.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is stopped by finishRefresh in onHttpEvent when the reply
                // arrives.
                Api.UserGetAddressList("");

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                AddAddressActivity.forward();
                break;
            case R.id.rlAboutUs:
                AboutUsActivity.forward();
                break;


        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        try {
            // Stops the spinner and the pull-to-refresh for every HttpBean, whatever its tag,
            // before the tag is checked.
            loading.clearAnimation();
            anim.cancel();
            loading.setVisibility(View.INVISIBLE);
            mRefreshLayout.finishRefresh();
            if (httpBean.getTag().equals("UserGetAddressList")) {
                AddressList = HttpUtil.jsonStrToBeanArray(httpBean.getData(), Address.class);
                // An empty reply (zero addresses) shows the empty view; any size above zero hides
                // it.
                if (AddressList.size() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.INVISIBLE);
                }
                myAddressRecyclerViewAdapter.setItems(AddressList);
                myAddressRecyclerViewAdapter.notifyDataSetChanged();

            } else if (httpBean.getTag().equals("UserDelAddress")) {
                ToastUtil.show("删除成功");
                Api.UserGetAddressList("");


            }
        } catch (Exception e) {

        }
    }
}
