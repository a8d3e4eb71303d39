/*
 * Contract between a screen and its view holder. Callers run create first, then use getRootView,
 * then call initWidget.
 */
package com.garlanix.xmai_fast_lib.mvvm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视图层：持有界面的 View，由 Activity / Fragment 创建。
 */
public interface IDelegate {

    /**
     * 加载布局并绑定控件
     */
    void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    View getRootView();

    /**
     * 布局加载后初始化控件
     */
    void initWidget();
}
