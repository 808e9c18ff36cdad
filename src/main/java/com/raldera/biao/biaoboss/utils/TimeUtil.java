/*
 * Measures elapsed wall-clock time: the constructor records the start in milliseconds and both
 * methods report the time since then, so repeated calls all measure from that same start.
 */
package com.raldera.biao.biaoboss.utils;

import android.util.Log;

public class TimeUtil {

    long startTime =0;

    public TimeUtil() {
        startTime=System.currentTimeMillis();
    }

    /**
     * Logs the elapsed milliseconds at error level under the given tag.
     */
    public void showUseTime(String tag){
        long endTime=System.currentTimeMillis();
        long timeMill=endTime-startTime;
        Log.e(tag,String.valueOf(timeMill));
    }

    public String getTimeMill(){
        long endTime=System.currentTimeMillis();
        long timeMill=endTime-startTime;
        return String.valueOf(timeMill);
    }

}
