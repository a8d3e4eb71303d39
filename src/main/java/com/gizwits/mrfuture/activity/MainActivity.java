/*
 * An activity that adds nothing to BaseActivity with MainDelegate.
 */
package com.gizwits.mrfuture.activity;

import com.gizwits.mrfuture.base.BaseActivity;
import com.gizwits.mrfuture.delegate.MainDelegate;

public class MainActivity extends BaseActivity<MainDelegate> {
}
