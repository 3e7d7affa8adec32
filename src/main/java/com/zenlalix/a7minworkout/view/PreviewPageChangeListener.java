package com.zenlalix.a7minworkout.view;

import android.support.v4.view.du;
import android.widget.RadioButton;

class PreviewPageChangeListener implements du {
    final Activity7MinutePreview preview;

    PreviewPageChangeListener(Activity7MinutePreview preview) {
        this.preview = preview;
    }


    @Override
    public void a(int position) {
        // Assumes tabGroup holds one RadioButton per page at the same index.
        RadioButton radioButton = (RadioButton) preview.tabGroup.getChildAt(position);
        radioButton.setChecked(true);
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int state) {

    }
}
