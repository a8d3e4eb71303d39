/*
 * Sets up the language screen by highlighting whichever of the two language options matches the
 * current locale check.
 */
package com.gizwits.mrfuture.delegate;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.mrfuture.R;
import com.gizwits.mrfuture.utils.CommonUtils;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;

public class SettingLanguageDelegate extends AppDelegate {
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.tv_chinese)
    TextView tvChinese;
    @Bind(R.id.tv_english)
    TextView tvEnglish;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting_language;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Only the current choice changes: its top drawable becomes the selected icon and its text
        // takes the app colour, while the other option keeps its layout defaults.
        if (CommonUtils.isEnglish(mContext)) {
            tvEnglish.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.yuyan_icon_en_s, 0, 0);
            tvEnglish.setTextColor(ContextCompat.getColor(mContext, R.color.app_color));
        } else {
            tvChinese.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.yuyan_icon_cn_s, 0, 0);
            tvChinese.setTextColor(ContextCompat.getColor(mContext, R.color.app_color));
        }
    }
}
