/*
 * Fills the title edit field with the title saved in shared preferences, or with the app's default
 * name string when none is saved.
 */
package com.gizwits.mrfuture.delegate;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.mrfuture.R;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

public class SettingTitleDelegate extends AppDelegate {
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.et_title)
    public EditText etTitle;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting_title;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        initTitle();
    }

    public void initTitle() {
        String title = SharedPreferencesHelper.getInstance(mContext).getStringValue("title");
        if (TextUtils.isEmpty(title)) {
            title = mContext.getString(R.string.mrfuture);
        }
        etTitle.setText(title);

        // Places the cursor after the last character, so typing continues at the end of the title
        // rather than at its start.
        etTitle.setSelection(title.length());
    }

}
