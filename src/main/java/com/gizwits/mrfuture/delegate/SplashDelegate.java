/*
 * Declares the splash screen's view by supplying its layout resource and nothing else.
 */
package com.gizwits.mrfuture.delegate;

import com.gizwits.mrfuture.R;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;

public class SplashDelegate extends AppDelegate {

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_splash;
    }
}
