// Stand-in for JPush NotificationMessage: a pushed notification's extras (JSON).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
