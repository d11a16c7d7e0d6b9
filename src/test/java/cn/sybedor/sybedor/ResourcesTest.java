package cn.sybedor.sybedor;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import cn.sybedor.sybedor.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void splashLayoutInflatesUnderTheAppThemeWithTheCommittedIds() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Sybedor);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(LayoutInflater.from(context));
        assertEquals(R.id.splash_container, binding.splashContainer.getId());
        assertEquals(R.id.tv, binding.tv.getId());
    }
}
