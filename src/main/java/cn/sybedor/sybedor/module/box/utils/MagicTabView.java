/*
 * Builds one custom tab title for a MagicIndicator navigator from a Box. get() inflates a fresh
 * ViewBoxTabBinding, setBox() stores the data, and build() puts the name, font, image and
 * selection styling into a CommonPagerTitleView. Each instance owns a single inflated layout, so
 * call get() once per tab. setBox must be called before build, or init dereferences a null box.
 */
package cn.sybedor.sybedor.module.box.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ViewBoxTabBinding;
import cn.sybedor.sybedor.module.box.bean.Box;
import cn.sybedor.sybedor.utils.ImageLoader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MagicTabView {

    /**
     * Inflated once in the constructor and set as the title view's content, so the selection
     * listener restyles this same binding later.
     */
    private ViewBoxTabBinding binding;
    private Context context;
    private Box box;


    public static MagicTabView get(Context context) {
        return new MagicTabView(context);
    }

    private MagicTabView(Context context) {
        this.context = context;
        binding = ViewBoxTabBinding.inflate(LayoutInflater.from(context));

    }


    public MagicTabView setBox(Box box) {
        this.box = box;
        return this;
    }


    public CommonPagerTitleView build() {
        return init();
    }

    private CommonPagerTitleView init() {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // load custom layout
        commonPagerTitleView.setContentView(binding.getRoot());

        binding.titleViewTv.setText(box.getBoxName());
        // The font is loaded from the app assets on every build, giving one Typeface per tab.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/title_font.ttf");

        binding.titleViewTv.setTypeface(typeface);
        ImageLoader.display(context, box.getBoxTabImg(), binding.boxTabImg);

        // Only selection changes are handled: onSelected switches to the img5 colour and the
        // selected background, and onDeselected restores img4 and the plain background. The enter
        // and leave progress callbacks are empty, so nothing is animated while swiping between
        // tabs.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onSelected(int index, int totalCount) {
                binding.titleViewTv.setTextColor(context.getResources().getColor(R.color.img5));
                binding.titleViewTv.setBackground(context.getDrawable(R.drawable.bg_box_tab_selected));

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                binding.titleViewTv.setTextColor(context.getResources().getColor(R.color.img4));
                binding.titleViewTv.setBackground(context.getDrawable(R.drawable.bg_box_tab));


            }
        });
        return commonPagerTitleView;
    }


}
