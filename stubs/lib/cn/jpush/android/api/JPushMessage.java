// Stand-in for JPush JPushMessage: the result of a tag/alias operation (none arrive here).
package cn.jpush.android.api;

public class JPushMessage {
}
