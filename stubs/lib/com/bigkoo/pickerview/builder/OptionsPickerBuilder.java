/*
 * Stand-in for Android-PickerView 4.x's OptionsPickerBuilder (not served by any registry): the
 * settings of an OptionsPickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String submitText = "确定", cancelText = "取消", titleText = "";
    public int subCalSize = 17, titleSize = 18;
    public int titleColor, submitColor, cancelColor;
    public int option1, option2, option3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int size) {
        subCalSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** The wheels are NumberPickers: they keep their own divider, colours and text size. */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    /**
     * Ignored in this stub; the real builder sets the selected item's text colour.
     */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        return this;
    }

    /**
     * Ignored too; the real builder sets the text size of the wheel items.
     */
    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
