/*
 * Creates or edits a shipping address. forward() opens an empty form, and forward(Address) passes
 * each field of an existing address as a string extra; these land in the @Autowired fields and
 * pre-fill the form in initView. The city picker writes province, city and district back into
 * those same fields, so they hold either the passed values or the latest pick. Submitting checks
 * the region and the three text inputs, sends everything to AddOrUpdateAddress and closes the
 * screen at once. The success toast comes from onHttpEvent when an event tagged AddOrUpdateAddress
 * arrives.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityAddAddressBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.mine.bean.Address;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = AddAddressActivity.AliPath)
public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    public static final String AliPath = "/mine/AddAddressActivity";
    private ActivityAddAddressBinding binding;

    /**
     * Created with the activity; init in onCreate has to run before showCityPicker is used.
     */
    CityPickerView mPicker = new CityPickerView();

    /**
     * Filled from extras under the same key names; stays null when the screen is opened through
     * forward() without arguments.
     */
    @Autowired
    public String id;
    @Autowired
    public String realName;
    @Autowired
    public String mobile;
    @Autowired
    public String province;
    @Autowired
    public String city;
    @Autowired
    public String district;
    @Autowired
    public String address;
    @Autowired
    public String isDefault;


    public static void forward() {
        Bundle bundle = new Bundle();
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    /**
     * Each Address getter is stored under the key of the matching field, so the form opens
     * pre-filled.
     */
    public static void forward(Address address) {
        Bundle bundle = new Bundle();
        bundle.putString("id",address.getId());
        bundle.putString("realName",address.getRealName());
        bundle.putString("mobile",address.getMobile());
        bundle.putString("province",address.getProvince());
        bundle.putString("city",address.getCity());
        bundle.putString("district",address.getDistrict());
        bundle.putString("address",address.getAddress());
        bundle.putString("isDefault",address.getIsDefault());
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers onHttpEvent so the AddOrUpdateAddress result can show its toast.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPicker.init(this);
        initView();

    }

    public void initView() {
        setTitle("新增收货地址");
        binding.button.setOnClickListener(this);
        binding.tvProvinceCD.setOnClickListener(this);
        binding.isDefault.setOnClickListener(this);


        // Without an id extra, id becomes "0", and that is the value AddOrUpdateAddress receives
        // on submit.
        if(id == null){
            id = "0";
        }
        if(realName != null){
            binding.realName.setText(realName);
        }
        if(mobile != null){
            binding.mobile.setText(mobile);
        }
        // The region label is set only when all three parts are present, in the form
        // province-city-district.
        if(province != null && city != null && district != null){
            binding.tvProvinceCD.setText(province+"-"+city+"-"+district);
        }
        if(address != null){
            binding.address.setText(address);
        }
        if(isDefault != null){
            // Only the string "1" selects the default toggle; any other value explicitly unselects
            // it.
            binding.isDefault.setSelected(isDefault.equals("1"));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvProvinceCD://选择地区
                CityConfig cityConfig = new CityConfig.Builder().build();
                mPicker.setConfig(cityConfig);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The parameters shadow the fields, so the outer instance is named to
                        // store the pick; the submit check below reads these fields.
                        AddAddressActivity.this.province = province.getName();
                        AddAddressActivity.this.city = city.getName();
                        AddAddressActivity.this.district = district.getName();
                        binding.tvProvinceCD.setText(province.getName()+"-"+city.getName()+"-"+district.getName());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mPicker.showCityPicker();
                break;
            case R.id.button:

                // Only province is checked; city and district are sent as they stand.
                if(province == null || province.isEmpty()){
                    ToastUtil.show("请先选择地区");
                    return;
                }
                // Mobile, address and name are checked in that order and all give the same toast;
                // each only has to be non-empty.
                if (binding.mobile.getText().toString().isEmpty()) {
                    ToastUtil.show("信息不完整，请填写完整后再提交");
                    return;
                } else if (binding.address.getText().toString().isEmpty()) {
                    ToastUtil.show("信息不完整，请填写完整后再提交");
                    return;
                } else if (binding.realName.getText().toString().isEmpty()) {
                    ToastUtil.show("信息不完整，请填写完整后再提交");
                    return;
                }

                // The first argument is always an empty string; the default toggle is sent as "1"
                // or "0".
                Api.AddOrUpdateAddress("",id,
                        binding.realName.getText().toString(),
                        binding.mobile.getText().toString(),
                        province,
                        city,
                        district,
                        binding.address.getText().toString(),
                        binding.isDefault.isSelected() ? "1" : "0");
                // The screen closes without waiting for the result; the toast in onHttpEvent is
                // the only feedback.
                finish();
                break;
            case R.id.isDefault://是否设为默认地址
                // The view's selected state stands in for a checkbox and is read on submit.
                if (binding.isDefault.isSelected()) {
                    binding.isDefault.setSelected(false);
                } else {
                    binding.isDefault.setSelected(true);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        // Exceptions, such as a null tag, are swallowed, so a malformed event does not reach the
        // caller.
        try {
            if (httpBean.getTag().equals("AddOrUpdateAddress")) {
                ToastUtil.show("操作成功");
            }
        } catch (Exception e) {
        }
    }
}
