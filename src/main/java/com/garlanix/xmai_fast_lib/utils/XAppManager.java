/*
 * Process-wide list of live activities in registration order, fed by ActivityPresenter's onCreate
 * and onDestroy. Lookups scan from the newest entry. The finishing methods iterate over a copy, so
 * the list can change while they run without breaking the loop.
 */
package com.garlanix.xmai_fast_lib.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面栈：记录打开的 Activity，取当前页、关闭某类页面或退出应用。
 */
public class XAppManager {
    private static final XAppManager instance = new XAppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static XAppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // 只留同一个 Application 的页面：宿主换了 Application 时，旧的都已无用
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().getApplication() != activity.getApplication()) {
                it.remove();
            }
        }
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 最后加入、未关闭的页面；没有时为 null
     */
    public Activity currentActivity() {
        // Newest first, skipping closing screens. Example: with the list [A, B] and B finishing, A
        // is returned.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match only; instances of subclasses of cls are left open.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭全部页面来退出应用（不杀进程）；isBackground 不影响做法
     */
    public void AppExit(Context context, boolean isBackground) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared at once rather than waiting for each onDestroy to remove its own entry.
        activities.clear();
    }
}
