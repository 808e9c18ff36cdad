// Stand-in for update_app UpdateAppManager: asks the update address through the HttpManager, offers a new version in a dialog, downloads it to the target path and opens the package installer.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

public class UpdateAppManager {
    private static final String PREFS_FILE = "update_app_config.xml";
    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final String targetPath;
    private final boolean showIgnoreVersion;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        targetPath = builder.targetPath;
        showIgnoreVersion = builder.showIgnoreVersion;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        httpManager.asyncGet(updateUrl, new HashMap<String, String>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = callback.parseJson(result);
                if (bean != null && bean.isUpdate() && !(showIgnoreVersion && bean.getNewVersion().equals(ignoredVersion()))) {
                    updateApp = bean;
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp("no new version");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        });
    }

    private String ignoredVersion() {
        return activity.getSharedPreferences(PREFS_FILE, 0).getString("ignore_version", "");
    }

    void showDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(String.format("是否升级到%s版本？", updateApp.getNewVersion()))
                .setMessage(updateApp.getUpdateLog())
                .setCancelable(!updateApp.isConstraint())
                .setPositiveButton("升级", (d, which) -> download());
        if (!updateApp.isConstraint()) dialog.setNegativeButton("暂不升级", null);
        if (showIgnoreVersion && !updateApp.isConstraint()) {
            dialog.setNeutralButton("忽略此版本", (d, which) -> activity.getSharedPreferences(PREFS_FILE, 0).edit()
                    .putString("ignore_version", updateApp.getNewVersion()).apply());
        }
        dialog.show();
    }

    /**
     * There is no progress bar or notification while the file downloads. update_app shows the
     * download progress.
     */
    private void download() {
        String url = updateApp.getApkFileUrl();
        httpManager.download(url, targetPath, url.substring(url.lastIndexOf('/') + 1), new HttpManager.FileCallback() {
            @Override
            public void onResponse(File file) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(install);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private String targetPath;
        private boolean showIgnoreVersion;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        /**
         * This does nothing, because the stub shows no download progress at all. In update_app, it
         * hides only the notification progress.
         */
        public Builder dismissNotificationProgress() {
            return this;
        }

        public Builder showIgnoreVersion() {
            showIgnoreVersion = true;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
