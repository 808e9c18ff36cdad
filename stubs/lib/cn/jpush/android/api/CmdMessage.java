// Stand-in for JPush CmdMessage: the result of a push-service command.
package cn.jpush.android.api;

public class CmdMessage {
}
