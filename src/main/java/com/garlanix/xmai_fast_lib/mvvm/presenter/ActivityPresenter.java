/*
 * Activity base in a presenter/delegate split. onCreate registers the activity with XAppManager
 * and builds the delegate named by the type argument. It sets the delegate's layout as the content
 * view, binds the activity's own annotated fields and handlers with ButterKnife, and only then
 * calls initWidget. onDestroy unregisters the activity, so XAppManager tracks activities between
 * those two callbacks. createDelegate is static so fragments resolve their delegates the same way.
 */
package com.garlanix.xmai_fast_lib.mvvm.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.garlanix.xmai_fast_lib.mvvm.view.IDelegate;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity 基类：按泛型参数创建 Delegate，把它的布局设为内容，再绑定 Activity 自己的控件和事件。
 */
public class ActivityPresenter<T extends IDelegate> extends FragmentActivity {
    protected T viewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XAppManager.getInstance().addActivity(this);
        viewDelegate = createDelegate(getClass());
        // Null container: the layout is inflated unattached and becomes the content view on the
        // next line.
        viewDelegate.create(getLayoutInflater(), null, savedInstanceState);
        setContentView(viewDelegate.getRootView());
        // Must follow setContentView, since the activity's bound views only exist once the content
        // is set.
        ButterKnife.bind(this);
        // Runs last, so initWidget sees the delegate's views and the activity's bindings already
        // in place.
        viewDelegate.initWidget();
    }

    @Override
    protected void onDestroy() {
        XAppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 沿父类链找到第一个具体的 IDelegate 泛型参数，并创建它（Fragment 也用）
     */
    @SuppressWarnings("unchecked")
    public static <D extends IDelegate> D createDelegate(Class<?> cls) {
        // Walks up from the runtime class. For SettingDeviceActivity extends
        // BaseActivity<SettingDeviceDelegate>, the first step already finds SettingDeviceDelegate.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Type variables such as T are not Class instances and are skipped, so the
                    // search moves on to the parent.
                    if (arg instanceof Class && IDelegate.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            // Needs an accessible no-argument constructor; any failure is rethrown
                            // unchecked with the type's name.
                            return (D) ((Class<?>) arg).newInstance();
                        } catch (Exception e) {
                            throw new RuntimeException("cannot create " + arg, e);
                        }
                    }
                }
            }
        }
        // Reached when no class in the chain names a concrete delegate class.
        throw new IllegalStateException(cls + " has no delegate type");
    }

    /**
     * 打开页面，finishThis 为 true 时关闭当前页
     */
    public void startActivity(Class<?> cls, boolean finishThis) {
        startActivity(new Intent(this, cls));
        if (finishThis) {
            finish();
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 框架本身不弹进度框，这里没有要关的；加载框由子类自己管理
     */
    protected void dismissProgressDialog() {
    }
}
