/*
 * Reacts to a tab radio button being checked. It colours that button as selected and every other
 * tab as unselected, and moves the pager to the page at that button's index in tabButtons. A
 * checkedId that matches no tab only greys out all of them.
 */
package com.zenlalix.a7minworkout.view;

import android.widget.RadioGroup;

import com.zenlalix.a7minutesworkout.R;

class PreviewTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final Activity7MinutePreview preview;

    PreviewTabCheckListener(Activity7MinutePreview preview) {
        this.preview = preview;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < preview.tabButtons.length; i++) {
            if (preview.tabButtons[i].getId() == checkedId) {
                preview.tabButtons[i].setTextColor(preview.getResources().getColor(R.color.colorTextSelected));
                preview.viewPager.setCurrentItem(i);
            } else {
                preview.tabButtons[i].setTextColor(preview.getResources().getColor(R.color.colorTextUnSelected));
            }
        }
    }
}
