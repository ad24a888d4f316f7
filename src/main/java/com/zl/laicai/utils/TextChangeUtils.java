/*
 * One watcher meant to be added to every EditText in the list. After any of those fields changes,
 * it enables the button only when all of them hold non-blank text, so the button state follows the
 * fields as they are edited.
 */
package com.zl.laicai.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/**
 * 输入框都有内容时按钮才可点
 */
public class TextChangeUtils implements TextWatcher {
    private List<EditText> mList;
    private TextView button;

    public TextChangeUtils(List<EditText> mList, TextView button) {
        this.mList = mList;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (EditText editText : mList) {
            // Stops at the first blank field; text made only of whitespace counts as empty.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                button.setEnabled(false);
                return;
            }
        }
        button.setEnabled(true);
    }
}
