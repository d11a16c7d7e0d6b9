// Stand-in for the Douyin open SDK (not served): only what the app calls.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.util.UUID;

/**
 * Plays the Douyin app's part in sign-in: authorize() answers at once, as if the user had agreed,
 * by starting the caller's entry activity with an auth code and the request's state.
 */
public class DouYinOpenApiFactory {
    private static final String EXTRA_TYPE = "douyin.type";
    private static final String EXTRA_ERROR_CODE = "douyin.errorCode";
    private static final String EXTRA_AUTH_CODE = "douyin.authCode";
    private static final String EXTRA_STATE = "douyin.state";

    private static DouYinOpenConfig sConfig;

    /**
     * The config is only stored, and its client key is never checked or sent, unlike in the SDK.
     */
    public static void init(DouYinOpenConfig config) {
        sConfig = config;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new Api(activity);
    }

    private static class Api implements DouYinOpenApi {
        private final Activity activity;

        Api(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            // The entry may be a full class name or one relative to the app's package.
            String packageName = activity.getPackageName();
            String entry = request.callerLocalEntry;
            if (!entry.startsWith(packageName + ".")) {
                entry = packageName + "." + entry;
            }
            Intent intent = new Intent();
            intent.setClassName(packageName, entry);
            intent.putExtra(EXTRA_TYPE, request.getType());
            intent.putExtra(EXTRA_ERROR_CODE, 0);
            intent.putExtra(EXTRA_AUTH_CODE, "dy" + UUID.randomUUID().toString().replace("-", ""));
            intent.putExtra(EXTRA_STATE, request.state);
            activity.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != Authorization.TYPE) {
                eventHandler.onErrorIntent(intent);
                return false;
            }
            Authorization.Response response = new Authorization.Response();
            response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
            response.authCode = intent.getStringExtra(EXTRA_AUTH_CODE);
            response.state = intent.getStringExtra(EXTRA_STATE);
            eventHandler.onResp(response);
            return true;
        }
    }
}
