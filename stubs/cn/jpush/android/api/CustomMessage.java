// Stand-in for the JPush SDK's CustomMessage: a push payload; push never arrives here.
package cn.jpush.android.api;

public class CustomMessage {
}
