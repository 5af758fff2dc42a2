// Stand-in for the JPush SDK's CmdMessage: a push payload; push never arrives here.
package cn.jpush.android.api;

public class CmdMessage {
}
