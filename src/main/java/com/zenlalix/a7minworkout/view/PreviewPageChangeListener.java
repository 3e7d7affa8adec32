/*
 * Keeps the tab radio buttons in step with the pager: when a page is selected, the radio button at
 * the same child index in tabGroup is checked. The child order in tabGroup must therefore match
 * the page order, and scroll callbacks are ignored.
 */
package com.zenlalix.a7minworkout.view;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final Activity7MinutePreview preview;

    PreviewPageChangeListener(Activity7MinutePreview preview) {
        this.preview = preview;
    }


    @Override
    public void onPageSelected(int position) {
        RadioButton radioButton = (RadioButton) preview.tabGroup.getChildAt(position);
        radioButton.setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
