/*
 * Fragment base that resolves its delegate type through ActivityPresenter.createDelegate. The
 * delegate inflates against the container and binds its own views, then initWidget runs, and the
 * delegate's root becomes the fragment's view. Unlike the activity base, nothing is bound on the
 * fragment itself.
 */
package com.gizwits.mrfuture.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.mrfuture.bean.DeviceStatus;
import com.garlanix.xmai_fast_lib.mvvm.presenter.ActivityPresenter;
import com.garlanix.xmai_fast_lib.mvvm.view.IDelegate;

/**
 * Fragment 基类：在 onCreateView 里按泛型参数创建 delegate，加载布局、绑定控件并初始化。
 */
public class BaseFragment<T extends IDelegate> extends Fragment {
    protected T viewDelegate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDelegate = ActivityPresenter.createDelegate(getClass());
        // The container only supplies layout params here; the fragment manager attaches the
        // returned view.
        viewDelegate.create(inflater, container, savedInstanceState);
        viewDelegate.initWidget();
        return viewDelegate.getRootView();
    }

    /**
     * 收到设备上报数据，子类按需重写
     */
    public void didReceiveData(GizWifiDevice device, DeviceStatus status) {
    }
}
