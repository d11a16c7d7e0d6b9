package cn.sybedor.sybedor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sybedor.sybedor.module.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the app under Robolectric from its launcher, against
 * the backend stand-in, and prints what the main window shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Host.start();
        Host.waitFor("the site config", () -> TestApplication.server.websocketUrl().equals(Application.sInstance.siteConfig.getWebsocket()));
        StringBuilder screen = new StringBuilder();
        texts(main.getWindow().getDecorView(), screen);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        System.out.println("== backend stand-in: " + TestApplication.server.baseUrl());
        System.out.println("== screen: " + main.getClass().getSimpleName());
        System.out.println("== tabs: " + nav.getMenu().size() + ", selected: " + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle());
        System.out.println("== visible texts:" + screen);
    }

    /**
     * A hidden view (invisible or gone) is skipped together with its whole subtree, since its
     * children cannot show either. Empty TextViews add nothing, and newlines become spaces so each
     * text stays on one printed line.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
