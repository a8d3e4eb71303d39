/*
 * Default IDelegate. create inflates the subclass's layout without attaching it and binds the
 * subclass's annotated views against that root. It keeps the inflater's context for resource
 * lookups.
 */
package com.garlanix.xmai_fast_lib.mvvm.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Delegate 基类：加载 getRootLayoutId() 的布局，用 ButterKnife 绑定子类的控件。
 */
public abstract class AppDelegate implements IDelegate {
    protected View rootView;
    // 所在的 Activity
    protected Context mContext;

    public abstract int getRootLayoutId();

    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getResources and getString read this, so they throw if called before create.
        mContext = inflater.getContext();
        // attachToRoot false: the caller decides where the root goes, either as the fragment's
        // returned view or as the activity's content.
        rootView = inflater.inflate(getRootLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void initWidget() {
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public String getString(int resId) {
        return mContext.getString(resId);
    }
}
