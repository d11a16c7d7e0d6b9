/*
 * Base for the app's FragmentActivity screens. onCreate stores the context, lets ARouter inject
 * routed fields, and styles the status bar before a subclass builds its views. Subclasses choose
 * icon contrast through isStatusBarWhite and can recolor the bar later. They also get back-button
 * and title helpers keyed to R.id.icBack and R.id.title. onDestroy unregisters the activity from
 * the default EventBus.
 */
package cn.sybedor.sybedor.module;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.sybedor.sybedor.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends FragmentActivity {
    public Context mContext;

    /**
     * Navigates by ARouter path with no extras.
     */
    public static void forward(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ARouter.getInstance().inject(this);
        setStatusBar();
    }

    /**
     * Below API 21 this changes nothing. Otherwise it clears translucent status, lays content out
     * behind the bar and paints the bar ivory_dark. The light-status-bar flag, which gives dark
     * icons, is added only when isStatusBarWhite returns false.
     */
    private void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (isStatusBarWhite()) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.ivory_dark));
        }
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(int color) {
        // color is a color resource id, not an ARGB value; it is resolved through getResources
        // before being applied.
        getWindow().setStatusBarColor(getResources().getColor(color));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Only a view with id icBack is handled, and it closes the activity; clicks from any other id
     * are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.icBack) {
            finish();
        }
    }

    protected void setTitle(String title) {
        TextView textView = findViewById(R.id.title);
        // Layouts without a title view are left untouched.
        if (textView != null) textView.setText(title);
    }

    /**
     * Returning false keeps the light-status-bar flag, giving dark icons; override with true for
     * light icons.
     */
    protected boolean isStatusBarWhite() {
        return false;
    }
}
