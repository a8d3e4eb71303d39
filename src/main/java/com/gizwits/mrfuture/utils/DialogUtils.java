/*
 * Static helpers that each build, wire and show a Dialog in the LoadingDialog style within a
 * single call, keeping no state in the class. The permission and logout dialogs close themselves
 * on their confirm button and then run an optional Action0. The filter dialog sits full width at
 * the bottom of the screen and reports the chosen type string through an Action1 each time a radio
 * button becomes checked. Click listeners capture the local dialog so they can dismiss it.
 */
package com.gizwits.mrfuture.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.mrfuture.Constant;
import com.gizwits.mrfuture.R;

import rx.functions.Action0;
import rx.functions.Action1;

public class DialogUtils {
    /**
     * 打开程序的权限
     */
    public static void showPermissionDialog(Activity act, final Action0 callBack) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        // Because setCancelable(false) comes after setCanceledOnTouchOutside(true), neither the
        // back key nor an outside touch closes this dialog. Its button is the only way out, so
        // swapping these two calls changes that.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_permission);

        // In dialog_permission the confirm button uses the id tv_logout.
        TextView tvLogout = ButterKnife.findById(dialog, R.id.tv_logout);

        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog is already closed when callBack
                // runs. A null callBack just closes it.
                dialog.dismiss();
                if (callBack != null) {
                    callBack.call();
                }
            }
        });
        dialog.show();
    }


    /**
     * 退出登录提示框
     */
    public static void showLogoutDialog(Activity act, final Action0 callBack) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        // Unlike the permission dialog, this one can be closed by the back key or an outside
        // touch, which counts as cancel and runs no callback.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_logout);

        TextView tvLogout = ButterKnife.findById(dialog, R.id.tv_logout);
        TextView tvCancel = ButterKnife.findById(dialog, R.id.tv_cancel);
        
        // Gives initial focus to the cancel button rather than the logout button.
        tvCancel.requestFocus();

        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.call();
                }
            }
        });
        
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * filter_type must be non-null, because a switch on a null String throws a
     * NullPointerException. callBack must also be non-null, since the listener calls it unchecked.
     * The dialog stays open after each choice.
     */
    public static void showFilterDialog(final Activity act, String filter_type, final Action1<String> callBack) {
        final Dialog dialog = new Dialog(act, R.style.LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_filter);
        RadioGroup rgFilter = ButterKnife.findById(dialog, R.id.rg_filter);
        RadioButton rbAll = ButterKnife.findById(dialog, R.id.rb_all);
        RadioButton rbS1 = ButterKnife.findById(dialog, R.id.rb_s1);
        RadioButton rbX1 = ButterKnife.findById(dialog, R.id.rb_x1);
        RadioButton rbX2 = ButterKnife.findById(dialog, R.id.rb_x2);

        // Display width in pixels goes into the window attributes, and bottom gravity is added
        // below. Both are set before show(), so the window is added with them and spans the screen
        // width at its bottom edge.
        int screenWidth = act.getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = screenWidth;

        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        // The listener is attached before the preselection below, so setChecked fires it. The
        // chosen button gets its colours, and callBack receives the initial type as soon as the
        // dialog opens.
        rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId) {
                    case R.id.rb_all:
                        // Each case paints the checked button with text_white_blue_selector and
                        // the other three with text_confirm_selector, then reports the matching
                        // value.
                        rbAll.setTextColor(act.getResources().getColorStateList(R.color.text_white_blue_selector));
                        rbS1.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbX1.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbX2.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        // The all button reports an empty string instead of a type constant.
                        callBack.call("");
                        break;
                    case R.id.rb_s1:
                        rbAll.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbS1.setTextColor(act.getResources().getColorStateList(R.color.text_white_blue_selector));
                        rbX1.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbX2.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        callBack.call(Constant.TYPE_S1);
                        break;
                    case R.id.rb_x1:
                        rbAll.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbS1.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbX1.setTextColor(act.getResources().getColorStateList(R.color.text_white_blue_selector));
                        rbX2.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        callBack.call(Constant.TYPE_X1);
                        break;
                    case R.id.rb_x2:
                        rbAll.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbS1.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbX1.setTextColor(act.getResources().getColorStateList(R.color.text_confirm_selector));
                        rbX2.setTextColor(act.getResources().getColorStateList(R.color.text_white_blue_selector));
                        callBack.call(Constant.TYPE_X2);
                        break;
                    default:
                        break;
                }

            }
        });
        // A filter_type matching none of the three constants leaves every button unchecked, rb_all
        // included, and triggers no callback until the user picks one.
        switch (filter_type) {
            case Constant.TYPE_S1:
                rbS1.setChecked(true);
                break;
            case Constant.TYPE_X1:
                rbX1.setChecked(true);
                break;
            case Constant.TYPE_X2:
                rbX2.setChecked(true);

        }
        dialog.show();

    }

}
