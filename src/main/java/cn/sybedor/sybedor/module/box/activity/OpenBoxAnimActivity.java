/*
 * Opens a blind box: a shaking box waits for a tap, the tap plays the box animation and sends the
 * open request, and the won goods are then revealed on a card. The animation end and the HttpBean
 * reply on EventBus can arrive in either order. Each one records its side in isAnimEnd or goods,
 * and whichever arrives second does the reveal. During the reveal, setCardType picks the card look
 * from the goods type.
 */
package cn.sybedor.sybedor.module.box.activity;

import android.animation.Animator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityOpenboxAnimBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.box.bean.Goods;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = OpenBoxAnimActivity.AliPath)
public class OpenBoxAnimActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only when the box animation ends; onHttpEvent reads it to decide whether it must do the
     * reveal itself.
     */
    boolean isAnimEnd = false;//动画播放完毕

    public static final String AliPath = "/box/OpenBoxAnimActivity";

    /**
     * Public so it can be set from the Intent; it is sent with openBox, and is 0 when no extra was
     * given.
     */
    public int                    boxLogOpenId;
    private ActivityOpenboxAnimBinding binding;

    /**
     * Null until an openBox reply is parsed; onAnimationEnd reveals only when it is set.
     */
    public  Goods goods = null;

    /**
     * Puts the id under the "boxLogOpenId" key that the Intent reader uses.
     */
    public static void forward(int boxLogOpenId) {
        Bundle bundle = new Bundle();
        bundle.putInt("boxLogOpenId", boxLogOpenId);
        ARouter.getInstance().build(OpenBoxAnimActivity.AliPath).with(bundle).navigation();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before anything can send openBox, since only a tap sends it, so the reply
        // always has a subscriber.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = ActivityOpenboxAnimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        setStatusBarColor(R.color.black);
    }

    /**
     * Maps goods types 0 to 4 to a card background and badge; 0 hides the badge, and any other
     * value leaves both at their layout defaults.
     */
    public void setCardType(int cardType) {
        switch (cardType) {
            case 0:
                binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_pt));
                binding.goodsType.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_gj));
                binding.goodsType.setImageDrawable(getDrawable(R.drawable.ic_gj2));
                break;
            case 2:
                binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_xy));
                binding.goodsType.setImageDrawable(getDrawable(R.drawable.ic_xy2));
                break;
            case 3:
                binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_ss));
                binding.goodsType.setImageDrawable(getDrawable(R.drawable.ic_ss2));
                break;
            case 4:
                binding.cardBg.setBackground(getDrawable(R.drawable.bg_box_card_cs));
                binding.goodsType.setImageDrawable(getDrawable(R.drawable.ic_cs2));
                break;
        }
    }

    public void initView() {
        // The title font is applied only to the price and the multiplier.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/title_font.ttf");
        binding.price.setTypeface(typeface);
        binding.multiply.setTypeface(typeface);
        // The card and the title stay hidden until the reveal makes them visible.
        binding.rlCard.setVisibility(View.INVISIBLE);
        binding.titleGxhd.setVisibility(View.INVISIBLE);
        // The shake tween runs on the box until clearAnimation stops it at the reveal.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        binding.boxAnima.startAnimation(shake);
        binding.boxAnima.setOnClickListener(this);
        // This listener follows the box's own animation, started by playAnimation in onClick, not
        // the shake tween.
        binding.boxAnima.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Set before the goods check so that a reply arriving later sees the animation has
                // ended and reveals at once.
                isAnimEnd = true;
                if (goods != null) {
                    // These reveal steps are repeated in onHttpEvent; keep both copies in step
                    // when changing the card.
                    binding.boxAnima.clearAnimation();
                    binding.boxAnima.setVisibility(View.INVISIBLE);
                    binding.titleGxhd.setVisibility(View.VISIBLE);
                    binding.openLightAnima.setVisibility(View.VISIBLE);
                    binding.openLightAnima.playAnimation();
                    binding.rlCard.setVisibility(View.VISIBLE);
                    Animation smallToNormal = AnimationUtils.loadAnimation(OpenBoxAnimActivity.this, R.anim.small_to_normal);
                    binding.rlCard.startAnimation(smallToNormal);
                    setCardType(goods.getGoodsType());
                    ImageLoader.display(OpenBoxAnimActivity.this, goods.getCover(), binding.cover);
                    binding.goodsName.setText(goods.getGoodsName());
                    // Price and multiplier are plain concatenations, e.g. price 12.5 gives "¥12.5"
                    // and multiply 3 gives "X3".
                    binding.price.setText("¥" + goods.getPrice());
                    binding.multiply.setText("X" + String.valueOf(goods.getMultiply()));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The animation and the request start together, so the reply may come before or after the
        // animation ends.
        if (view.getId() == R.id.boxAnima) {
            binding.boxAnima.playAnimation();
            Api.openBox("", boxLogOpenId);
        }
    }

    /**
     * Runs on the main thread so views can be changed; other tags are ignored, and any exception
     * is caught and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        try {
            if (httpBean.getTag().equals("openBox")) {
                // goods is overwritten even with null, so a null result here also keeps
                // onAnimationEnd from revealing.
                goods = HttpUtil.jsonStrToBean(httpBean.getData(), Goods.class);
                // While the animation is still running, goods is only stored and onAnimationEnd
                // does the reveal; an empty result is told at once, as onAnimationEnd can't.
                if (isAnimEnd || goods == null) {
                    if (goods != null) {
                        // Same steps as the reveal in onAnimationEnd, run here because the
                        // animation has already finished.
                        binding.boxAnima.clearAnimation();
                        binding.boxAnima.setVisibility(View.INVISIBLE);
                        binding.titleGxhd.setVisibility(View.VISIBLE);
                        binding.openLightAnima.setVisibility(View.VISIBLE);
                        binding.openLightAnima.playAnimation();
                        binding.rlCard.setVisibility(View.VISIBLE);
                        Animation smallToNormal = AnimationUtils.loadAnimation(this, R.anim.small_to_normal);
                        binding.rlCard.startAnimation(smallToNormal);
                        setCardType(goods.getGoodsType());
                        ImageLoader.display(this, goods.getCover(), binding.cover);
                        binding.goodsName.setText(goods.getGoodsName());
                        binding.price.setText("¥" + goods.getPrice());
                        binding.multiply.setText("X" + String.valueOf(goods.getMultiply()));
                    } else {
                        // A null result leaves the box shown and points the user to the box list
                        // for the outcome.
                        ToastUtil.show("网络通信延时，未获取到开盒结果，请到【我的】->【我的盲盒】中查看");
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
