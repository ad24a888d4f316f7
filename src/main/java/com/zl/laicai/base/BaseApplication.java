/*
 * Holds the app-wide instance set in onCreate, starts OkGo and reads the stored user id and token
 * from shared preferences. It also keeps a list of live Activities that callers add and remove, so
 * exit and exitName can finish them by class simple name.
 */
package com.zl.laicai.base;

import android.app.Activity;
import android.app.Application;

import com.lzy.okgo.OkGo;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.utils.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局 Application：打开的 Activity 栈，登录用户的 id 与 token
 */
public class BaseApplication extends Application {
    /**
     * Set only in onCreate; getUid and getToken pass it as their context, so they rely on onCreate
     * having run.
     */
    private static BaseApplication instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
    }

    public static String getUid() {
        // Returns an empty string when no id has been stored.
        return SharePreUtil.getStringData(instance, BuildConfig.USER_ID, "");
    }

    public static String getToken() {
        return SharePreUtil.getStringData(instance, BuildConfig.TOKEN, "");
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭除 name 以外的所有 Activity
     */
    public void exit(String name) {
        // Loops over a copy, so removeActivity calls made during the loop do not disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.getClass().getSimpleName().equals(name)) activity.finish();
        }
    }

    /**
     * 关闭名为 name 的 Activity
     */
    public void exitName(String name) {
        // Matches by simple name, so every tracked Activity of that class is finished, not just
        // the first.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().getSimpleName().equals(name)) activity.finish();
        }
    }
}
