/*
 * Reads a text file from the app's assets as UTF-8 and returns its contents as one string.
 */
package com.raldera.biao.biaoboss.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks, which JSON tolerates but which runs
                // lines together in other text.
                builder.append(line);
            }
        } catch (IOException e) {
            // On a missing asset or a read error the result is whatever was read so far, possibly
            // empty, and never null.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
