/*
 * Checks Activity7MinutePreview and ActivityExerciseInfo under Robolectric. preview() starts the
 * preview with a session extra through TestSupport.setUpBeforeLoads, then runs the looper until
 * the intro text is filled. The tests then read package-visible fields such as pagerAdapter,
 * viewPager, repeatSelector, restSelector, plan and estimatedValue directly. openData and
 * closeData put DataManager.init and close around every test, since the preview is started here
 * without the home screen. The cases cover titles, exercise lists, keeping tabs and pager in step,
 * selector limits and the estimate, the run intent carrying the chosen rounds and rest, and
 * exercise info frames and video.
 */
package com.zenlalix.a7minworkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.model.AdvanceWorkoutSession;
import com.zenlalix.a7minworkout.model.BasicWorkoutSession;
import com.zenlalix.a7minworkout.model.Exercise;
import com.zenlalix.a7minworkout.model.WorkoutSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    // The preview is opened from the home screen, which has initialised the stored data.
    @Before
    public void openData() {
        // Initialised once per test; closeData closes it, so the next test starts again from init.
        DataManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeData() {
        DataManager.getInstance().close();
    }

    private static Activity7MinutePreview preview(WorkoutSession session) {
        // Explicit intent carrying the session under the same key the home screen uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity7MinutePreview.class)
                .putExtra("EXERCISE_SESSION", session);
        // The pager makes its pages when it is first laid out; the load fills them.
        final Activity7MinutePreview preview = TestSupport.setUpBeforeLoads(Activity7MinutePreview.class, intent);
        // The rounds and rest selectors set the estimate as they start; the load sets the intro with it.
        TestSupport.idleUntil(() -> preview.pagerAdapter.introText.getText().length() > 0);
        return preview;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page on screen: the one the pager has scrolled to, by whole pages. */
    private static int shownPage(ViewPager pager) {
        // Requires the pager to rest exactly on a page boundary. For example, if it were 480 wide,
        // item 2 would need scrollX 960, so a pager that is only part-way scrolled fails here
        // instead of reporting its current item.
        assertEquals(pager.getCurrentItem() * pager.getWidth(), pager.getScrollX());
        return pager.getCurrentItem();
    }

    /**
     * Sends down, move and up events at y=50, 10 ms apart. Dragging from 300 to 50 moves the
     * content left to the next page, and 50 to 300 moves back one page.
     */
    static void swipe(View view, float fromX, float toX) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    @Test
    public void basicPreviewShowsItsTitleExercisesIntroAndEstimate() {
        Activity7MinutePreview preview = preview(new BasicWorkoutSession());

        assertEquals("7 Min Workout", text(preview.getWindow().getDecorView(), R.id.toolbar_title));
        // One round with 10 of rest, the starting values checked below, gives an estimate of "7".
        assertEquals("7", preview.estimatedValue.getText().toString());
        assertTrue(preview.pagerAdapter.introText.getText().toString().startsWith("Twelve bodyweight exercises"));
        // The exercise list is on the pager's child at index 2, the page the Exercises tab
        // selects.
        RecyclerView list = TestSupport.allRows((RecyclerView) preview.viewPager.getChildAt(2).findViewById(R.id.recycler_view));
        // The basic session has twelve exercises, numbered from 1 in each row label.
        assertEquals(12, list.getChildCount());
        assertEquals("1. Jumping Jacks", text(list.getChildAt(0), R.id.tvExercise));
        assertEquals("12. Side Plank", text(list.getChildAt(11), R.id.tvExercise));
        // The row images fit their laid-out views; Picasso hands them back in a batch after a delay
        // on the looper clock.
        final ImageView firstFrame = list.getChildAt(0).findViewById(R.id.imgExercise);
        // Each check moves the looper clock on by 50 ms, so images delivered after a delay
        // eventually arrive and end the wait.
        TestSupport.idleUntil(() -> {
            TestSupport.idleFor(50);
            return firstFrame.getDrawable() != null;
        });
    }

    @Test
    public void advancePreviewReadsItsOwnListAndDescription() {
        Activity7MinutePreview preview = preview(new AdvanceWorkoutSession());

        assertEquals("7 Min Workout Advance", text(preview.getWindow().getDecorView(), R.id.toolbar_title));
        RecyclerView list = TestSupport.allRows((RecyclerView) preview.viewPager.getChildAt(2).findViewById(R.id.recycler_view));
        // The advanced session has its own list of ten exercises and its own intro text.
        assertEquals(10, list.getChildCount());
        assertEquals("1. Burpee", text(list.getChildAt(0), R.id.tvExercise));
        assertTrue(preview.pagerAdapter.introText.getText().toString().startsWith("A harder circuit"));
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        Activity7MinutePreview preview = preview(new BasicWorkoutSession());
        int selected = preview.getResources().getColor(R.color.colorTextSelected);
        int unselected = preview.getResources().getColor(R.color.colorTextUnSelected);
        assertEquals(0, shownPage(preview.viewPager));

        // Clicking the Exercises tab must scroll the pager to page 2 and recolour the tabs, with
        // only the chosen one in the selected colour.
        preview.findViewById(R.id.rbExercises).performClick();
        TestSupport.drawFrames(preview);
        assertEquals(2, shownPage(preview.viewPager));
        assertEquals(selected, ((RadioButton) preview.findViewById(R.id.rbExercises)).getCurrentTextColor());
        assertEquals(unselected, ((RadioButton) preview.findViewById(R.id.rbSetting)).getCurrentTextColor());

        // Swiping left from page 2 lands on page 3, which must check rbIntro and give it the
        // selected colour.
        swipe(preview.viewPager, 300, 50);
        TestSupport.drawFrames(preview);
        assertEquals(3, shownPage(preview.viewPager));
        assertTrue(((RadioButton) preview.findViewById(R.id.rbIntro)).isChecked());
        assertEquals(selected, ((RadioButton) preview.findViewById(R.id.rbIntro)).getCurrentTextColor());

        // Swiping back to page 2 must check the Exercises tab again, so both directions keep tab
        // and pager in step.
        swipe(preview.viewPager, 50, 300);
        TestSupport.drawFrames(preview);
        assertEquals(2, shownPage(preview.viewPager));
        assertTrue(((RadioButton) preview.findViewById(R.id.rbExercises)).isChecked());
    }

    @Test
    public void selectorsStayWithinTheirBoundsAndUpdateTheEstimate() {
        Activity7MinutePreview preview = preview(new BasicWorkoutSession());
        CustomViewValueSelector rounds = preview.repeatSelector;
        // Rounds start at 1 with the singular unit; at 2 the unit becomes plural.
        assertEquals("1", text(rounds, R.id.tvValue));
        assertEquals("round", text(rounds, R.id.tvUnit));

        rounds.plusButton.performClick();
        assertEquals("2", text(rounds, R.id.tvValue));
        assertEquals("rounds", text(rounds, R.id.tvUnit));
        assertEquals("15", preview.estimatedValue.getText().toString());
        // Five more clicks from 2 would reach 7, but rounds stop at 5.
        for (int i = 0; i < 5; i++) {
            rounds.plusButton.performClick();
        }
        assertEquals(5, preview.plan.rounds);
        // Six clicks down from 5 would reach -1, but rounds stop at 1 and the unit returns to
        // singular.
        for (int i = 0; i < 6; i++) {
            rounds.minusButton.performClick();
        }
        assertEquals(1, preview.plan.rounds);
        assertEquals("round", text(rounds, R.id.tvUnit));

        CustomViewValueSelector rest = preview.restSelector;
        assertEquals("10", text(rest, R.id.tvValue));
        // Rest starts at 10 and each click changes it by 1; six clicks down would reach 4, but it
        // stops at 5 and the estimate drops to "6".
        for (int i = 0; i < 6; i++) {
            rest.minusButton.performClick();
        }
        assertEquals(5, preview.plan.restBetweenExercises);
        assertEquals("6", preview.estimatedValue.getText().toString());
        // Thirty clicks up from 5 would reach 35, but rest stops at 30 and the estimate becomes
        // "11".
        for (int i = 0; i < 30; i++) {
            rest.plusButton.performClick();
        }
        assertEquals(30, preview.plan.restBetweenExercises);
        assertEquals("11", preview.estimatedValue.getText().toString());
    }

    @Test
    public void startOpensTheRunWithTheChosenRoundsAndRestAndCloseReturns() {
        Activity7MinutePreview preview = preview(new BasicWorkoutSession());
        // One click on each selector gives 2 rounds and 11 of rest, which the started session must
        // carry.
        preview.repeatSelector.plusButton.performClick();
        preview.restSelector.plusButton.performClick();

        // Here the view with id btBack acts as start: its click launches ActivityWorkoutProcess
        // and finishes the preview.
        preview.findViewById(R.id.btBack).performClick();

        Intent run = shadowOf(preview).getNextStartedActivity();
        assertEquals(ActivityWorkoutProcess.class.getName(), run.getComponent().getClassName());
        WorkoutSession session = (WorkoutSession) run.getSerializableExtra("EXERCISE_SESSION");
        assertEquals(2, session.rounds);
        assertEquals(11, session.restBetweenExercises);
        // The run receives the whole basic list of twelve exercises, not just the chosen settings.
        assertEquals(12, session.exercises.size());
        assertTrue(preview.isFinishing());

        // A fresh preview is needed because the first one is already finishing; toolbar_btBack
        // only closes it.
        Activity7MinutePreview closed = preview(new BasicWorkoutSession());
        closed.findViewById(R.id.toolbar_btBack).performClick();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void exerciseInfoShowsTheExerciseCyclesItsFramesAndOpensItsVideo() {
        Activity7MinutePreview preview = preview(new BasicWorkoutSession());
        RecyclerView list = TestSupport.allRows((RecyclerView) preview.viewPager.getChildAt(2).findViewById(R.id.recycler_view));
        // Clicking the first row opens info for Jumping Jacks, passed under "EXERCISE_INFO".
        list.getChildAt(0).performClick();
        Intent open = shadowOf(preview).getNextStartedActivity();
        assertEquals(ActivityExerciseInfo.class.getName(), open.getComponent().getClassName());

        final ActivityExerciseInfo info = Robolectric.buildActivity(ActivityExerciseInfo.class, open).setup().get();
        assertEquals("Jumping Jacks", text(info.getWindow().getDecorView(), R.id.toolbar_title));
        assertTrue(text(info.getWindow().getDecorView(), R.id.tvDescription).startsWith("Stand with your feet together"));
        // getIdentifier yields 0 for an unknown name, the same value frame returns while no image
        // is set.
        final int first = info.getResources().getIdentifier("jumping_jacks_1", "raw", info.getPackageName());
        final int second = info.getResources().getIdentifier("jumping_jacks_2", "raw", info.getPackageName());
        // Waiting for first, then second, then first again shows the frames keep alternating
        // rather than stopping on one.
        TestSupport.idleUntil(() -> frame(info) == first);
        TestSupport.idleUntil(() -> frame(info) == second);
        TestSupport.idleUntil(() -> frame(info) == first);

        info.findViewById(R.id.btVideo).performClick();
        Intent video = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video intent's data must equal the videoUrl of the exercise that opened the screen.
        assertEquals(((Exercise) open.getSerializableExtra("EXERCISE_INFO")).videoUrl, video.getDataString());
        assertNotNull(video.getData());

        info.findViewById(R.id.toolbar_btBack).performClick();
        assertTrue(info.isFinishing());
    }

    private static int frame(ActivityExerciseInfo info) {
        // Reports the raw resource the current drawable was created from, or 0 when the ImageView
        // has none.
        return info.imageView.getDrawable() == null ? 0 : shadowOf(info.imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void exerciseWithoutVideoHidesTheVideoButton() {
        Activity7MinutePreview preview = preview(new BasicWorkoutSession());
        // Index 1 of the basic plan is Wall Sit. Its intent is built directly instead of by
        // clicking a row, and it must show no video button.
        Exercise wallSit = preview.plan.exercises.get(1);
        Intent open = new Intent(preview, ActivityExerciseInfo.class).putExtra("EXERCISE_INFO", wallSit);
        ActivityExerciseInfo info = Robolectric.buildActivity(ActivityExerciseInfo.class, open).setup().get();

        assertEquals("Wall Sit", text(info.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(View.GONE, info.findViewById(R.id.btVideo).getVisibility());
    }
}
