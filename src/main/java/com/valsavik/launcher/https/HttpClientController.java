/*
 * Sends the app's one-off HTTP calls through xUtils: a feedback post, an upgrade check, a generic
 * post and a theme or wallpaper install report. Every call except the generic post first decorates
 * its RequestParams with getRequestBaseParams. Each then issues an asynchronous request whose
 * callback forwards success and error to a RequestResultListener. Cancellation and completion are
 * at most logged and never reach the listener, and the install report takes no listener at all.
 */
package com.valsavik.launcher.https;

import com.valsavik.launcher.model.BaseResponseData;
import com.valsavik.launcher.model.CommonHttpData;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.ralraro.queen.sysinfo.DeviceUtils;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpClientController {

    static String TAG = HttpClientController.class.getName();

    /**
     * A cancelled request reaches neither method, because onCancelled is not forwarded.
     */
    public interface RequestResultListener {
        /**
         * 请求成功时回调方法
         * 
         * @param data
         */
        public <T extends BaseResponseData> void onSuccess(T data);

        /**
         * 请求失败时回调方法
         * 
         * @param ex
         * @param isOnCallback
         */
        public void onError(Throwable ex, boolean isOnCallback);
    }

    /**
     * 反馈信息请求
     * 
     * @param contents
     * @param email
     * @param listener
     */
    public static void feedbackRequest(String contents, String email,
            final RequestResultListener listener) {
        RequestParams params = new RequestParams("http://desktop.launcher.example/Feedback/SaveFeedBack");
        params = getRequestBaseParams(params);
        // The feedback fields follow the base fields in the same form body.
        params.addBodyParameter("typeid", "desktop");
        params.addBodyParameter("email", email);
        params.addBodyParameter("contents", contents);
        params.addBodyParameter("sdk_ver", DeviceUtils.getSdkVersion() + "");

        // The callback's type argument tells xUtils which class to convert the response into
        // before onSuccess is called.
        x.http().post(params, new CommonCallback<BaseResponseData>() {
            @Override
            public void onSuccess(BaseResponseData data) {
                AppLog.debug(TAG, "feedbackRequest onSuccess");
                // The listener is dereferenced without a check, so callers must pass a non-null
                // one.
                listener.onSuccess(data);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AppLog.debug(TAG, "feedbackRequest onError" + ex.getMessage() + ";;"
                        + ex.getCause());
                listener.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }
        });
    }

    /**
     * 我的应用升级检测
     * 
     * @param listener
     */
    public static void myApplicationUpgradeRequest(final RequestResultListener listener) {
        RequestParams params = new RequestParams("http://update.launcher.example/Report/GetVerUp");
        params = getRequestBaseParams(params);
        // Package name and SDK level go on the query string, while the base fields were added as
        // body parameters.
        params.addQueryStringParameter("packName", AppUtils.getPackageName());
        params.addQueryStringParameter("sdk_ver", String.valueOf(DeviceUtils.getSdkVersion()));

        // A GET request whose response is converted to CommonHttpData and passed to the listener
        // unchanged.
        x.http().get(params, new CommonCallback<CommonHttpData>() {
            @Override
            public void onSuccess(CommonHttpData data) {
                AppLog.info(TAG, data.toString());
                AppLog.debug(TAG, "myApplicationUpgradeRequest onSuccess");
                listener.onSuccess(data);

            }

            @Override
            public void onFinished() {
                AppLog.debug(TAG, "onFinished()");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AppLog.debug(TAG, "onError()");
                listener.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                AppLog.debug(TAG, "onCancelled()");
            }
        });

    }

    /**
     * Sends params exactly as given; callers that need the device and app fields must call
     * getRequestBaseParams themselves.
     */
    public static void postRequest(RequestParams params, final RequestResultListener listener) {
        x.http().post(params, new CommonCallback<BaseResponseData>() {
            @Override
            public void onSuccess(BaseResponseData data) {
                AppLog.debug(TAG, "feedbackRequest onSuccess");
                listener.onSuccess(data);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                listener.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }
        });
    }

    /**
     * Mutates and returns the same params object, so reassigning the result, as the callers here
     * do, leaves the same instance in place. Each value is read fresh from DeviceUtils and
     * AppUtils on every call.
     */
    public static RequestParams getRequestBaseParams(RequestParams params) {
        params.addBodyParameter("imei", DeviceUtils.getImei());
        params.addBodyParameter("channel", AppUtils.getAppChannel());
        params.addBodyParameter("token", "YOUR_CLIENT_TOKEN");
        params.addBodyParameter("model", DeviceUtils.getModel());
        params.addBodyParameter("verCode", String.valueOf(AppUtils.getVersionCode()));
        params.addBodyParameter("verName", AppUtils.getVersionName());
        // These two values come from the manifest meta-data entries under the keys named here.
        params.addBodyParameter("coid", AppUtils.getMetaDataString("APP_COID"));
        params.addBodyParameter("NCoid", AppUtils.getMetaDataString("APP_NCOID"));

        return params;
    }

    /**
     * 主题壁纸安装信息统计
     * 
     * @param info
     */
    public static void statisticThemeWallpaperinfo(DownloadTaskInfo info) {
        // A fire-and-forget report: success is only logged, and errors and cancellation are
        // ignored.
        RequestParams params = new RequestParams("http://desktop.launcher.example/"
                + "desktop/PutThemsOrWallpaper?");

        params = getRequestBaseParams(params);
        AppLog.info(TAG, "id===" + info.getIdent() + "state="
                + info.getSetStates() + "downCunt=" + info.getDownCount()
                + "cate=" + info.getCategory());
        // Each field is converted with String.valueOf, so numbers are sent as decimal text.
        params.addBodyParameter("id", String.valueOf(info.getIdent()));
        params.addBodyParameter("setStates", String.valueOf(info.getSetStates()));
        params.addBodyParameter("downcount", String.valueOf(info.getDownCount()));
        params.addBodyParameter("category", String.valueOf(info.getCategory()));
        x.http().post(params, new CommonCallback<BaseResponseData>() {
            @Override
            public void onSuccess(BaseResponseData result) {
                AppLog.info(TAG, "statues=" + "onSuccess");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });
    }

}
