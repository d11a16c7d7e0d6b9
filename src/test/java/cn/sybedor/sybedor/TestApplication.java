package cn.sybedor.sybedor;

import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.hongbao.ad.CpsHttpUtil;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;

/**
 * The Robolectric host's part of a start, shared by the tests and the start command: before the
 * app's own Application runs, it points Api at the backend stand-in, seeds ARouter's route cache
 * (arouter-api finds routes by scanning dex files, which Robolectric has not) and clears the
 * library singletons that a previous test in the same sandbox left behind. Variants start from a
 * stored state: consent given, or consent and a cached login.
 */
public class TestApplication extends Application {
    /**
     * Set on the first onCreate in the JVM and kept across tests, since a static field outlives
     * each test's Application; every later start only resets it.
     */
    public static BackendServer server;
    /** The seeded user that the LoggedIn variants have cached (see stubs/server/resources/backend/common.json). */
    public static String cachedUser = "token-alice";

    /**
     * No run reaches another host: the SDKs' own downloads (the X5 web engine's) are sent to a
     * closed local port, while the stand-in on 127.0.0.1 is reached directly.
     */
    private static final ProxySelector LOOPBACK_ONLY = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            if ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) return List.of(Proxy.NO_PROXY);
            return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
        }

        // Ignored, so a connection refused by the local proxy only surfaces as that request's own
        // error.
        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = BackendServer.start();
                ProxySelector.setDefault(LOOPBACK_ONLY);
            }
            server.reset();
            Api.baseDomain = server.baseUrl();
            Api.websocket = server.websocketUrl();
            CpsHttpUtil.baseUrl = server.baseUrl() + "cps/";
            // Both steps must come before super.onCreate at the end, where the app's own start
            // runs and reads the route cache and the singletons.
            seedRoutes();
            resetSingletons();
            // Android starts the manifest's content providers (Picasso's, the FileProvider) before the Application
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (Exception e) {
            // Any setup failure aborts the start rather than letting the app run against a
            // half-prepared host.
            throw new IllegalStateException(e);
        }
        // prepare runs after the singletons are cleared and before the app's own start, so that
        // start reads the variant's stored state.
        prepare(SharedPreferencesUtil.getInstance(this));
        super.onCreate();
    }

    /** Stored state before the start: nothing (a first start). */
    protected void prepare(SharedPreferencesUtil sp) {
    }

    /**
     * Writes the three generated route class names into ARouter's cache preferences together with
     * this build's version name and code. Because the stored version matches the build, ARouter
     * takes the cached set instead of scanning. commit writes synchronously, so the cache is in
     * place before super.onCreate runs.
     */
    private void seedRoutes() throws Exception {
        Set<String> routes = new HashSet<>();
        routes.add("com.alibaba.android.arouter.routes.ARouter$$Root$$app");
        routes.add("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        routes.add("com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        SharedPreferences sp = getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        sp.edit().putStringSet("ROUTER_MAP", routes)
                .putString("LAST_VERSION_NAME", BuildConfig.VERSION_NAME)
                .putInt("LAST_VERSION_CODE", BuildConfig.VERSION_CODE).commit();
    }

    /**
     * Undoes what an earlier start left in the same sandbox: the EventBus default instance, the
     * init flags on both ARouter and _ARouter, Warehouse's route tables, and FileProvider's cached
     * roots, so that the app's start sets them up afresh.
     */
    private static void resetSingletons() throws Exception {
        set(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        set(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
        set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        // FileProvider keeps each authority's roots, which are this test's own data folders
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Writes a static field even when it is private. The null target in field.set only works
     * because every field set here is static.
     */
    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Consent was given at an earlier start. */
    public static class Agreed extends TestApplication {
        @Override
        protected void prepare(SharedPreferencesUtil sp) {
            // 1 is the value the consent dialog stores once the user agrees, and the consent test
            // checks for it.
            sp.putSInt("isAgree", 1);
        }
    }

    /** Consent was given and a login is cached (the stand-in's seeded user of token cachedUser). */
    public static class LoggedIn extends Agreed {
        @Override
        protected void prepare(SharedPreferencesUtil sp) {
            super.prepare(sp);
            // Relies on server already running, which onCreate ensures before it calls prepare.
            sp.putJsonObject("UserLogin", server.store.userByToken(cachedUser).toJavaObject(UserInfoBean.class));
        }
    }
}
