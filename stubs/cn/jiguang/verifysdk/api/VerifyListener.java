// Stand-in for the JVerification SDK's VerifyListener: gets the one-click login result code.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
