/*
 * Stand-in for Android-PickerView 4.x's OptionsPickerView: a bottom dialog with three linked wheels
 * (NumberPickers) over a list, its sub-lists and their sub-lists; the submit button reports the
 * three positions. A default position past the end of a list falls back to its first item.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // Always a Dialog here; the real view, unless set up as a dialog, is drawn into the
        // activity's decor view.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(builder.cancelText, builder.cancelColor);
        TextView title = button(builder.titleText, builder.titleColor);
        title.setTextSize(builder.titleSize);
        TextView submit = button(builder.submitText, builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(builder.context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView.this.builder.listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
                dialog.dismiss();
            }
        });
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(1, options2.get(newVal), 0);
                fill(2, options3.get(newVal).get(0), 0);
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(2, options3.get(wheels[0].getValue()).get(newVal), 0);
            }
        });
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextSize(builder.subCalSize);
        if (color != 0) view.setTextColor(color);
        view.setPadding(32, 24, 32, 24);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @SuppressWarnings("unchecked")
    public void setPicker(List options1Items, List options2Items, List options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        int o1 = builder.option1 < options1.size() ? builder.option1 : 0;
        fill(0, options1, o1);
        int o2 = builder.option2 < options2.get(o1).size() ? builder.option2 : 0;
        fill(1, options2.get(o1), o2);
        List<T> areas = options3.get(o1).get(o2);
        fill(2, areas, builder.option3 < areas.size() ? builder.option3 : 0);
    }

    private void fill(int wheel, List<T> items, int value) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheels[wheel].setDisplayedValues(null);
        wheels[wheel].setMinValue(0);
        wheels[wheel].setMaxValue(texts.length - 1);
        wheels[wheel].setDisplayedValues(texts);
        wheels[wheel].setValue(value);
    }

    public void show() {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
