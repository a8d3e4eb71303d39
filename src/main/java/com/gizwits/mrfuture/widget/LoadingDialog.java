/*
 * Dialog that shows a rotating image while work runs. The rotation animation is loaded once in the
 * constructor, started on every show() and cleared on dismiss(). Outside touches do not close it.
 */
package com.gizwits.mrfuture.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.gizwits.mrfuture.R;

/**
 * 自定义加载框
 */
public class LoadingDialog extends Dialog {
    private ImageView iv_loading;
    private Animation mAnimation;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        // iv_loading is set only when onCreate runs, which Dialog does during the first show().
        iv_loading = (ImageView) findViewById(R.id.iv_loading);
    }

    @Override
    public void show() {
        // super.show() must come first, because it runs onCreate on the first show. Only after
        // that does iv_loading exist for startAnimation.
        super.show();
        iv_loading.startAnimation(mAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check covers a dismiss() before any show(), when onCreate has not run and
        // iv_loading is still null.
        if (iv_loading != null) iv_loading.clearAnimation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
