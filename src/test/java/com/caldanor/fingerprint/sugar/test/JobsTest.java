/*
 * Robolectric tests that drive the age-selection screen, the scanner and the result screen.
 * scannerFromAgeSelection builds a scanner from the intent that the first age button starts, press
 * sends touch events to its scan view, and runFor lets the scanner's real timer tick by idling the
 * main looper between 20 ms sleeps. The tests read the scanner's line, heart and counter fields
 * directly, so those fields must stay reachable from this package.
 */
package com.caldanor.fingerprint.sugar.test;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * The six age buttons; every one must be shown, have non-blank text and start the scanner.
	 */
	private static final int[] BUTTONS = {R.id.tenTwenButton, R.id.twenThirtyButton, R.id.thirtyFourtyButton,
			R.id.fourtyFiftyButton, R.id.fiftySixButton, R.id.overSixButton};

	@Test
	public void eachAgeButtonIsLabelledAndOpensTheScanner() {
		AgeSelectionActivity age = Robolectric.buildActivity(AgeSelectionActivity.class).setup().get();
		for (int id : BUTTONS) {
			Button button = age.findViewById(id);
			assertTrue(button.isShown());
			assertFalse(button.getText().toString().trim().isEmpty());
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the start made by its own button.
			Intent next = shadowOf(age).getNextStartedActivity();
			assertEquals(ScannerActivity.class.getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void holdingTheScannerOpensTheResultAndFinishesTheScanner() throws InterruptedException {
		ScannerActivity scanner = scannerFromAgeSelection();
		press(scanner, MotionEvent.ACTION_DOWN);
		assertEquals(View.VISIBLE, scanner.line.getVisibility());
		assertNotNull(scanner.line.getAnimation());
		assertNotNull(scanner.heart.getAnimation());

		// 15 s is only an upper bound: runFor returns as soon as the scanner finishes, so the hold
		// just has to complete within that time.
		runFor(scanner, 15000);
		assertTrue(scanner.isFinishing());
		Intent result = shadowOf(scanner).getNextStartedActivity();
		assertEquals(CalculationScreen.class.getName(), result.getComponent().getClassName());
	}

	@Test
	public void releaseStopsTheCountAndTwoPressesAddUpToTheResult() throws InterruptedException {
		ScannerActivity scanner = scannerFromAgeSelection();
		press(scanner, MotionEvent.ACTION_DOWN);
		runFor(scanner, 3000);
		press(scanner, MotionEvent.ACTION_UP);
		// Idling runs any work the release posted before the view and animation checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, scanner.line.getVisibility());
		assertNull(scanner.line.getAnimation());
		assertNull(scanner.heart.getAnimation());
		int held = scanner.counter;
		// After about 3 s the count is above zero but still below 90, the value a completed hold
		// reaches.
		assertTrue(held > 0 && held < 90);
		runFor(scanner, 500);
		// Half a second with no press leaves the count where it was, so the release really stopped
		// it.
		assertEquals(held, scanner.counter);
		assertFalse(scanner.isFinishing());
		assertNull(shadowOf(scanner).getNextStartedActivity());

		press(scanner, MotionEvent.ACTION_DOWN);
		runFor(scanner, 200);
		// The second press continues from the held value instead of restarting at zero, and it
		// completes only when the two presses together reach 90.
		assertTrue(scanner.counter > held);
		runFor(scanner, 15000);
		assertEquals(90, scanner.counter);
		assertEquals(CalculationScreen.class.getName(),
				shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aCancelledPressStopsTheCountLikeARelease() throws InterruptedException {
		ScannerActivity scanner = scannerFromAgeSelection();
		press(scanner, MotionEvent.ACTION_DOWN);
		runFor(scanner, 500);
		// ACTION_CANCEL must be handled the same way as ACTION_UP.
		press(scanner, MotionEvent.ACTION_CANCEL);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, scanner.line.getVisibility());
		int held = scanner.counter;
		runFor(scanner, 500);
		assertEquals(held, scanner.counter);
	}

	@Test
	public void resultShowsOneOfTheFivePicturesAndBackClosesIt() {
		CalculationScreen result = Robolectric.buildActivity(CalculationScreen.class).setup().get();
		// getCreatedFromResId gives the drawable resource that the image view was loaded from.
		int shown = shadowOf(result.iv.getDrawable()).getCreatedFromResId();
		assertTrue(Arrays.asList(R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5)
				.contains(shown));
		result.onBackPressed();
		assertTrue(result.isFinishing());
	}

	@Test
	public void theLayoutBannerShowsItsLoadedAd() {
		AgeSelectionActivity age = Robolectric.buildActivity(AgeSelectionActivity.class).setup().get();
		// AdView.loadAd posts its load to the main looper, so the background is set only after
		// this idle runs it.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(age.findViewById(R.id.adView1).getBackground());
	}

	private static ScannerActivity scannerFromAgeSelection() {
		AgeSelectionActivity age = Robolectric.buildActivity(AgeSelectionActivity.class).setup().get();
		// Any age button would do, since the first test shows that each one opens the scanner.
		age.findViewById(R.id.tenTwenButton).performClick();
		Intent next = shadowOf(age).getNextStartedActivity();
		// Building the scanner with the started intent passes on whatever extras the age screen
		// added.
		return Robolectric.buildActivity(ScannerActivity.class, next).setup().get();
	}

	private static void press(ScannerActivity scanner, int action) {
		long now = SystemClock.uptimeMillis();
		// The down time equals the event time, and the point (10, 10) lies inside the scan view.
		scanner.scan.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
	}

	/** Lets the real tick timer run, idling the main thread, until the time is up or the scanner finishes. */
	private static void runFor(ScannerActivity scanner, long millis) throws InterruptedException {
		// Wall-clock time and real sleeps are used because the scanner's timer runs in real time,
		// not on the paused looper clock.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end && !scanner.isFinishing()) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
