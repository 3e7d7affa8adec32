/*
 * Compound counter view with a title, a number, a unit, and minus and plus buttons. The
 * constructor reads the title, the units, the start value, the minimum and the step from styleable
 * attributes and inflates the layout. onFinishInflate then binds the children and attaches
 * ValueDecrementListener and ValueIncrementListener, which both receive this view. updateViews
 * writes the number and picks the singular unit for values up to 1 and the plural unit above that.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.common.StyleableAttributes;

public class CustomViewValueSelector extends RelativeLayout{
    private String title;
    private String singularUnit, pluralUnit;

    int value = 0;
    int minValue, step;
    private TextView titleView, valueView, unitView;
    OnValueChangeListener listener;
    Button minusButton, plusButton;

    public CustomViewValueSelector(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indexes follow StyleableAttributes.CustomViewValueSelector: 0 title, 1 and 2 singular
        // and plural unit, 3 value, 4 minimum, 5 step. The defaults are 0, 0 and 1.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.CustomViewValueSelector,0 ,0);

        this.title = a.getString(0);
        this.value = a.getInt(3, 0);
        this.minValue = a.getInt(4, 0);
        this.step = a.getInt(5, 1);
        this.singularUnit = a.getString(1);
        this.pluralUnit = a.getString(2);

        // The TypedArray is recycled once the values are copied out; it must not be read after
        // this.
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_value_selector, this);
    }

    final void updateViews() {
        valueView.setText(String.valueOf(value));
        // Zero and negative values also take the singular unit; for example, 0 shows as "0"
        // followed by singularUnit.
        if (value<=1) {
            unitView.setText(singularUnit);
        } else {
            unitView.setText(pluralUnit);
        }
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (TextView) findViewById(R.id.tvTitle);
        titleView.setText(title);
        valueView = (TextView) findViewById(R.id.tvValue);
        unitView = (TextView) findViewById(R.id.tvUnit);
        updateViews();

        minusButton = (Button) findViewById(R.id.btMinus);
        minusButton.setOnClickListener(new ValueDecrementListener(this));
        plusButton = (Button) findViewById(R.id.btPlus);
        plusButton.setOnClickListener(new ValueIncrementListener(this));
    }

    /**
     * The new listener is called at once with the current value, so the caller gets the starting
     * value immediately, and passing null throws.
     */
    public void setOnValueChangeListener(OnValueChangeListener l) {
        this.listener = l;
        listener.onValueChanged(value);
    }

    /**
     * Sets the number and refreshes the text only; it neither calls the listener nor checks
     * minValue.
     */
    public void setValue(int newValue) {
        this.value = newValue;
        updateViews();
    }
}
