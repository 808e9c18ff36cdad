/*
 * Keeps a process-wide registry of activities keyed by string so any of them can be finished from
 * elsewhere: one at a time, all at once, or all but one. The map lives in a static field that only
 * the private constructor creates, so getInstance() must run before any static method such as
 * putActivity or closeAllActivity touches it. Finishing always goes through finisActivity, which
 * skips null and already-finishing activities.
 */
package com.raldera.biao.biaoboss;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityTaskManager {
    /**
     * ConcurrentHashMap rejects null keys and values, so putActivity with either one null throws
     * NullPointerException.
     */
    private static ConcurrentHashMap<String, Activity> activityMap;
    private static ActivityTaskManager activityTaskManager ;

    private ActivityTaskManager(){
        activityMap = new ConcurrentHashMap<>();
    }

    public static synchronized ActivityTaskManager getInstance(){
        if(activityTaskManager == null){
            activityTaskManager = new ActivityTaskManager();
        }
        return activityTaskManager;
    }

    public static Activity putActivity(String key, Activity value){
        return activityMap.put(key, value);
    }

    public Activity getActivity(String key){
        return activityMap.get(key);
    }

    public boolean isEmpty(){
        return activityMap.isEmpty();
    }

    public int size(){
        return activityMap.size();
    }

    public boolean containsName(String name){
        return activityMap.containsKey(name);
    }

    public boolean containsActivity(Activity activity){
        return activityMap.containsValue(activity);
    }

    public static void closeAllActivity() {
        try {
            for (String key:((AbstractMap<String, Activity>) activityMap).keySet()) {

                finisActivity(activityMap.get(key));
            }
            activityMap.clear();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void closeAllActivityExceptOne(String key) {
        Set<String> keySet = ((AbstractMap<String, Activity>) activityMap).keySet();
        // The kept activity is read before the loop and put back after clear(), so it survives
        // even though the whole map is emptied.
        Activity activity = activityMap.get(key);
        for (String tempKey:keySet) {
            if(!tempKey.equals(key)) {
                finisActivity(activityMap.get(tempKey));
            }
        }
        activityMap.clear();
        if (activity != null) {
            activityMap.put(key, activity);
        }
    }

    public static void removeActivity(String key){
        // remove returns null for an unknown key, which finisActivity ignores.
        finisActivity(activityMap.remove(key));
    }

    public static void finisActivity(Activity activity) {
        if(activity != null && !activity.isFinishing()){
            activity.finish();
        }
    }

    public static boolean isAppaLive(Context context){
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 running tasks and returns true when a fixed package owns either the
        // top or the base activity of any of them.
        for (ActivityManager.RunningTaskInfo task: manager.getRunningTasks(100)) {
            if(task.topActivity.getPackageName().equals("com.gch.stewardguide")||
                      task.baseActivity.getPackageName().equals("com.gch.stewardguide")){
                return true;
            }
        }

        return false;
    }
}
