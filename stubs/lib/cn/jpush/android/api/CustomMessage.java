// Stand-in for JPush CustomMessage: a pushed message and its extras (JSON).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
