// Stand-in for the DSBridge library's DWebView: a small working replacement written from this app's
// callers. Page JavaScript calls window._dsbridge.call("namespace.method", '{"data":..,
// "_dscbstub":"cb"}'); the method of the object added under that namespace runs with (data,
// handler), and handler.complete(v) calls window[cb]({"code":0,"data":v}). callHandler() calls
// window._handleMessageFromNative({"method","callbackId","data"}) in the page.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private final Map<String, Object> objects = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int callbackId;

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) objects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * The page's reply to this callbackId is never read, because this stub takes no return-value
     * listener. DSBridge's callHandler has an overload that takes an OnReturnValue to receive that
     * reply.
     */
    public void callHandler(String method, Object[] args) {
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", ++callbackId);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException e) {
            Log.w(TAG, e);
            return;
        }
        runJs("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void runJs(String script) {
        main.post(() -> evaluateJavascript(script, null));
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String name, String argJson) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                int dot = name.lastIndexOf('.');
                Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
                String methodName = name.substring(dot + 1);
                Object data = null;
                String callback = null;
                if (argJson != null && !argJson.isEmpty()) {
                    JSONObject arg = new JSONObject(argJson);
                    data = arg.opt("data");
                    callback = arg.optString("_dscbstub", null);
                }
                if (target == null) return ret.toString();
                if (callback != null) {
                    Method m = target.getClass().getMethod(methodName, Object.class, CompletionHandler.class);
                    if (!m.isAnnotationPresent(JavascriptInterface.class)) return ret.toString();
                    final String cb = callback;
                    m.invoke(target, data, (CompletionHandler<Object>) value -> {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("code", 0);
                            result.put("data", JSONObject.wrap(value));
                        } catch (JSONException e) {
                            Log.w(TAG, e);
                        }
                        String fn = "window[" + JSONObject.quote(cb) + "]";
                        runJs("try{" + fn + "(" + result + ");delete " + fn + ";}catch(e){}");
                    });
                    ret.put("code", 0);
                } else {
                    Method m = target.getClass().getMethod(methodName, Object.class);
                    if (!m.isAnnotationPresent(JavascriptInterface.class)) return ret.toString();
                    ret.put("data", JSONObject.wrap(m.invoke(target, data)));
                    ret.put("code", 0);
                }
            } catch (Exception e) {
                Log.w(TAG, "call " + name + " failed", e);
            }
            return ret.toString();
        }
    }
}
